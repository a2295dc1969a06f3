/*
 * Maps ServerDataModel objects to and from the ServerDataModel SQLite table for DBFlow. The table
 * has two columns, and pageId is a primary key supplied by the caller rather than generated. The
 * bind methods fill the placeholders of the fixed SQL strings at the bottom, so each method's
 * parameter positions must follow the column order of its matching query. Existence checks and
 * updates both find the row through the pageId condition built in getPrimaryConditionClause.
 */
package ir.braderio.teentaak.DB;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ServerDataModel_Table extends ModelAdapter<ServerDataModel> {


    /**
     * Holds the database property for {@link ServerDataModel#pageId}
     */
    public static final Property<Integer> pageId = new Property<Integer>(ServerDataModel.class, "pageId");

    /**
     * Holds the database property for {@link ServerDataModel#pageJsonData}
     */
    public static final Property<String> pageJsonData = new Property<String>(ServerDataModel.class, "pageJsonData");

    /**
     * Holds all reference properties for {@link ServerDataModel}
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{pageId, pageJsonData};

    public ServerDataModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ServerDataModel> getModelClass() {
        return ServerDataModel.class;
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets both "pageId" and "`pageId`" reach the same case; any other name,
        // including a column of another table, throws.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`pageId`": {
                return pageId;
            }
            case "`pageJsonData`": {
                return pageJsonData;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the shared static array itself, so a change made by any caller would affect
        // every later use.
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        return "`ServerDataModel`";
    }

    @Override
    public final ServerDataModel newInstance() {
        return new ServerDataModel();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ServerDataModel model) {
        // ContentValues keys use the same backtick-quoted column names as the SQL strings below.
        values.put("`pageId`", model.getPageId());
        values.put("`pageJsonData`", model.getPageJsonData());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ServerDataModel model, int start) {
        // Placeholders are one-based, and start shifts them when the values go into a larger
        // statement; with start 0, pageId fills ? 1 and pageJsonData fills ? 2 of the insert
        // query, and a null JSON string is bound as SQL NULL.
        statement.bindLong(1 + start, model.getPageId());
        statement.bindStringOrNull(2 + start, model.getPageJsonData());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ServerDataModel model) {
        // Positions 1 and 2 fill the SET list and position 3 fills WHERE `pageId`=?, so the row is
        // found by the model's current pageId and its key is rewritten with the same value.
        statement.bindLong(1, model.getPageId());
        statement.bindStringOrNull(2, model.getPageJsonData());
        statement.bindLong(3, model.getPageId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ServerDataModel model) {
        // Binds the single WHERE placeholder of the delete query.
        statement.bindLong(1, model.getPageId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ServerDataModel model) {
        // Columns are read by name, so the order of the cursor's select list does not matter.
        model.setPageId(cursor.getIntOrDefault("pageId"));
        model.setPageJsonData(cursor.getStringOrDefault("pageJsonData"));
    }

    @Override
    public final boolean exists(ServerDataModel model, DatabaseWrapper wrapper) {
        // Counts rows with this pageId, so a save can tell whether the page is already stored; any
        // match returns true.
        return SQLite.selectCountOf()
                .from(ServerDataModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ServerDataModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(pageId.eq(model.getPageId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes running the creation query again harmless, and the primary key on
        // pageId allows at most one row per page.
        return "CREATE TABLE IF NOT EXISTS `ServerDataModel`(`pageId` INTEGER, `pageJsonData` TEXT, PRIMARY KEY(`pageId`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ServerDataModel`(`pageId`,`pageJsonData`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The WHERE placeholder comes third, after both SET values, which is why
        // bindToUpdateStatement binds pageId twice.
        return "UPDATE `ServerDataModel` SET `pageId`=?,`pageJsonData`=? WHERE `pageId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ServerDataModel` WHERE `pageId`=?";
    }
}
