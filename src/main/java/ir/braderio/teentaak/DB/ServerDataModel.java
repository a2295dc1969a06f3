/*
 * Holds one cached server page, an integer page id paired with that page's raw JSON text, stored
 * through DBFlow in AppDatabase.
 */
package ir.braderio.teentaak.DB;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import ir.braderio.teentaak.Controller.Core.AppDatabase;

@Table(database = AppDatabase.class)
public class ServerDataModel extends BaseModel{

    private int pageId;
    private String pageJsonData;

    /**
     * The empty constructor lets the table adapter's newInstance create a blank model for
     * loadFromCursor to fill.
     */
    public ServerDataModel() {
    }

    public ServerDataModel(int pageId, String pageJsonData) {
        this.pageId = pageId;
        this.pageJsonData = pageJsonData;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public String getPageJsonData() {
        return pageJsonData;
    }

    public void setPageJsonData(String pageJsonData) {
        this.pageJsonData = pageJsonData;
    }
}
