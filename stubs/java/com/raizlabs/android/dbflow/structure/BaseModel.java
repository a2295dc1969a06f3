// Stand-in for DBFlow (not served here): a model that saves and deletes itself through its `_Table` adapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/** Base class of table models. */
public class BaseModel {
    /** Updates the row when it exists, inserts it otherwise. */
    public boolean save() {
        // Only save and delete exist in this stub; DBFlow's BaseModel also offers insert, update,
        // exists and load.
        return adapter().save(this);
    }

    public boolean delete() {
        return adapter().delete(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }
}
