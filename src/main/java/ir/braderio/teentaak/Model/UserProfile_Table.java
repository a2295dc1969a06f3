/*
 * Maps UserProfile objects to and from the userProfile_Table SQLite table for DBFlow. The table
 * has twenty columns, with an auto-incrementing integer id as the primary key. Property constants
 * let queries name columns, and getProperty resolves a column name to one of them. The bind
 * methods copy model fields into ContentValues or into the placeholders of the fixed SQL strings
 * at the bottom, and they must follow those strings' column order. Inserts either leave id out so
 * SQLite generates it, or include it; updateAutoIncrement stores a generated id on the model,
 * while loadFromCursor rebuilds a model from a row and exists checks a row by id.
 */
package ir.braderio.teentaak.Model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Keeps no instance state: every field is a static column constant, and ALL_COLUMN_PROPERTIES
 * lists them in the same order as the columns of the creation and compiled insert queries.
 */
public final class UserProfile_Table extends ModelAdapter<UserProfile> {
    /**
     * Holds the database property for {@link UserProfile#id}
     */
    public static final Property<Integer> id =
            new Property<Integer>(UserProfile.class, "id");

    /**
     * Holds the database property for {@link UserProfile#name}
     */
    public static final Property<String> name =
            new Property<String>(UserProfile.class, "name");

    /**
     * Holds the database property for {@link UserProfile#family}
     */
    public static final Property<String> family =
            new Property<String>(UserProfile.class, "family");

    /**
     * Holds the database property for {@link UserProfile#mobile}
     */
    public static final Property<String> mobile =
            new Property<String>(UserProfile.class, "mobile");

    /**
     * Holds the database property for {@link UserProfile#status}
     */
    public static final Property<Integer> status =
            new Property<Integer>(UserProfile.class, "status");

    /**
     * Holds the database property for {@link UserProfile#genderId}
     */
    public static final Property<Integer> genderId =
            new Property<Integer>(UserProfile.class, "genderId");

    /**
     * Holds the database property for {@link UserProfile#gender}
     */
    public static final Property<String> gender =
            new Property<String>(UserProfile.class, "gender");

    /**
     * Holds the database property for {@link UserProfile#province}
     */
    public static final Property<String> province =
            new Property<String>(UserProfile.class, "province");

    /**
     * Holds the database property for {@link UserProfile#provinceId}
     */
    public static final Property<String> provinceId =
            new Property<String>(UserProfile.class, "provinceId");

    /**
     * Holds the database property for {@link UserProfile#pic}
     */
    public static final Property<String> pic =
            new Property<String>(UserProfile.class, "pic");

    /**
     * Holds the database property for {@link UserProfile#phone}
     */
    public static final Property<String> phone =
            new Property<String>(UserProfile.class, "phone");

    /**
     * Holds the database property for {@link UserProfile#age}
     */
    public static final Property<Integer> age =
            new Property<Integer>(UserProfile.class, "age");

    /**
     * Holds the database property for {@link UserProfile#grade}
     */
    public static final Property<String> grade =
            new Property<String>(UserProfile.class, "grade");

    /**
     * Holds the database property for {@link UserProfile#gradeId}
     */
    public static final Property<Integer> gradeId =
            new Property<Integer>(UserProfile.class, "gradeId");

    /**
     * Holds the database property for {@link UserProfile#birthday}
     */
    public static final Property<String> birthday =
            new Property<String>(UserProfile.class, "birthday");

    /**
     * Holds the database property for {@link UserProfile#token}
     */
    public static final Property<String> token =
            new Property<String>(UserProfile.class, "token");

    /**
     * Holds the database property for {@link UserProfile#refresh_token}
     */
    public static final Property<String> refresh_token =
            new Property<String>(UserProfile.class, "refresh_token");

    /**
     * Holds the database property for {@link UserProfile#service_id}
     */
    public static final Property<String> service_id =
            new Property<String>(UserProfile.class, "service_id");

    /**
     * Holds the database property for {@link UserProfile#steps}
     */
    public static final Property<Integer> steps =
            new Property<Integer>(UserProfile.class, "steps");

    /**
     * Holds the database property for {@link UserProfile#userPoint}
     */
    public static final Property<Integer> userPoint =
            new Property<Integer>(UserProfile.class, "userPoint");

    /**
     * Holds all reference properties for {@link UserProfile}
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            id, name, family, mobile, status, genderId, gender,
            province, provinceId, pic, phone, age, grade, gradeId,
            birthday, token, refresh_token, service_id, steps, userPoint};

    public UserProfile_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<UserProfile> getModelClass() {
        return UserProfile.class;
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so callers may pass "mobile" or
        // "`mobile`"; the switch knows only the twenty quoted column names and throws
        // IllegalArgumentException for anything else.
        String sName = QueryBuilder.quoteIfNeeded(name);
        switch (sName) {
            case "`id`":
                return id;
            case "`name`":
                // The class qualifier is required here, because the String parameter called name
                // hides the static name property inside this method.
                return UserProfile_Table.name;
            case "`family`":
                return family;
            case "`mobile`":
                return UserProfile_Table.mobile;
            case "`status`":
                return status;
            case "`genderId`":
                return genderId;
            case "`gender`":
                return UserProfile_Table.gender;
            case "`province`":
                return province;
            case "`provinceId`":
                return UserProfile_Table.provinceId;
            case "`pic`":
                return UserProfile_Table.pic;
            case "`phone`":
                return UserProfile_Table.phone;
            case "`age`":
                return UserProfile_Table.age;
            case "`grade`":
                return UserProfile_Table.grade;
            case "`gradeId`":
                return UserProfile_Table.gradeId;
            case "`birthday`":
                return UserProfile_Table.birthday;
            case "`token`":
                return UserProfile_Table.token;
            case "`refresh_token`":
                return refresh_token;
            case "`service_id`":
                return UserProfile_Table.service_id;
            case "`steps`":
                return UserProfile_Table.steps;
            case "`userPoint`":
                return userPoint;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(UserProfile model, Number id) {
        // Receives the row id that the database generated for an insert; intValue narrows it to
        // int, so a key beyond the int range would keep only its low 32 bits.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(UserProfile model) {
        // Gives the auto-increment handling the model's current id, the same value exists checks
        // against zero.
        return model.getId();
    }

    @Override
    public final ModelSaver<UserProfile> createSingleModelSaver() {
        // Single-model saves go through an AutoIncrementModelSaver, which works with
        // updateAutoIncrement and getAutoIncrementingId above instead of treating id as an
        // ordinary column.
        return new AutoIncrementModelSaver<UserProfile>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the shared static array itself, so a change made by any caller would affect
        // every later use.
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        // The table name differs from the class name, and every SQL string below repeats this
        // exact quoted name, so renaming the table means changing all of them.
        return "`userProfile_Table`";
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, UserProfile model) {
        // Puts id first and then reuses the insert mapping for the other nineteen columns, so a
        // column added to bindToInsertValues reaches both paths.
        contentValues.put("`id`", model.getId());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, UserProfile model) {
        contentValues.put("`name`", model.getName());
        contentValues.put("`family`", model.getFamily());
        contentValues.put("`mobile`", model.getMobile());
        contentValues.put("`status`", model.getStatus());
        contentValues.put("`genderId`", model.getGenderId());
        contentValues.put("`gender`", model.getGender());
        contentValues.put("`province`", model.getProvince());
        contentValues.put("`provinceId`", model.getProvinceId());
        contentValues.put("`pic`", model.getPic());
        contentValues.put("`phone`", model.getPhone());
        contentValues.put("`age`", model.getAge());
        contentValues.put("`grade`", model.getGrade());
        contentValues.put("`gradeId`", model.getGradeId());
        contentValues.put("`birthday`", model.getBirthday());
        contentValues.put("`token`", model.getToken());
        contentValues.put("`refresh_token`", model.getRefresh_token());
        contentValues.put("`service_id`", model.getService_id());
        contentValues.put("`steps`", model.getSteps());
        contentValues.put("`userPoint`", model.getUserPoint());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, UserProfile model) {
        // Binds id at position 1, then shifts the nineteen insert bindings by start 1 into
        // positions 2 to 20, which matches the twenty placeholders of getCompiledStatementQuery.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, UserProfile model, int start) {
        // With start 0 these fill positions 1 to 19 of getInsertStatementQuery in column order,
        // name first and userPoint last; the OrNull binders store a null string or number as SQL
        // NULL.
        statement.bindStringOrNull(1 + start, model.getName());
        statement.bindStringOrNull(2 + start, model.getFamily());
        statement.bindStringOrNull(3 + start, model.getMobile());
        statement.bindNumberOrNull(4 + start, model.getStatus());
        statement.bindNumberOrNull(5 + start, model.getGenderId());
        statement.bindStringOrNull(6 + start, model.getGender());
        statement.bindStringOrNull(7 + start, model.getProvince());
        statement.bindStringOrNull(8 + start, model.getProvinceId());
        statement.bindStringOrNull(9 + start, model.getPic());
        statement.bindStringOrNull(10 + start, model.getPhone());
        statement.bindNumberOrNull(11 + start, model.getAge());
        statement.bindStringOrNull(12 + start, model.getGrade());
        statement.bindNumberOrNull(13 + start, model.getGradeId());
        statement.bindStringOrNull(14 + start, model.getBirthday());
        statement.bindStringOrNull(15 + start, model.getToken());
        statement.bindStringOrNull(16 + start, model.getRefresh_token());
        statement.bindStringOrNull(17 + start, model.getService_id());
        statement.bindNumberOrNull(18 + start, model.getSteps());
        statement.bindLong(19 + start, model.getUserPoint());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, UserProfile model) {
        // Positions 1 to 20 fill the SET list in creation-query column order, and position 21
        // fills the WHERE clause, so the row is found by the model's current id and position 1
        // rewrites the key with that same value.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getName());
        statement.bindStringOrNull(3, model.getFamily());
        statement.bindStringOrNull(4, model.getMobile());
        statement.bindNumberOrNull(5, model.getStatus());
        statement.bindNumberOrNull(6, model.getGenderId());
        statement.bindStringOrNull(7, model.getGender());
        statement.bindStringOrNull(8, model.getProvince());
        statement.bindStringOrNull(9, model.getProvinceId());
        statement.bindStringOrNull(10, model.getPic());
        statement.bindStringOrNull(11, model.getPhone());
        statement.bindNumberOrNull(12, model.getAge());
        statement.bindStringOrNull(13, model.getGrade());
        statement.bindNumberOrNull(14, model.getGradeId());
        statement.bindStringOrNull(15, model.getBirthday());
        statement.bindStringOrNull(16, model.getToken());
        statement.bindStringOrNull(17, model.getRefresh_token());
        statement.bindStringOrNull(18, model.getService_id());
        statement.bindNumberOrNull(19, model.getSteps());
        statement.bindLong(20, model.getUserPoint());
        statement.bindLong(21, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, UserProfile model) {
        // Deletion matches on id alone, and no other column affects which row goes.
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, UserProfile model) {
        // Columns are looked up by name, so cursor order does not matter; the two-argument
        // getIntOrDefault calls pass null as the fallback, so a NULL status, genderId, age,
        // gradeId or steps stays null in the model.
        model.setId(cursor.getIntOrDefault("id"));
        model.setName(cursor.getStringOrDefault("name"));
        model.setFamily(cursor.getStringOrDefault("family"));
        model.setMobile(cursor.getStringOrDefault("mobile"));
        model.setStatus(cursor.getIntOrDefault("status", null));
        model.setGenderId(cursor.getIntOrDefault("genderId", null));
        model.setGender(cursor.getStringOrDefault("gender"));
        model.setProvince(cursor.getStringOrDefault("province"));
        model.setProvinceId(cursor.getStringOrDefault("provinceId"));
        model.setPic(cursor.getStringOrDefault("pic"));
        model.setPhone(cursor.getStringOrDefault("phone"));
        model.setAge(cursor.getIntOrDefault("age", null));
        model.setGrade(cursor.getStringOrDefault("grade"));
        model.setGradeId(cursor.getIntOrDefault("gradeId", null));
        model.setBirthday(cursor.getStringOrDefault("birthday"));
        model.setToken(cursor.getStringOrDefault("token"));
        model.setRefresh_token(cursor.getStringOrDefault("refresh_token"));
        model.setService_id(cursor.getStringOrDefault("service_id"));
        model.setSteps(cursor.getIntOrDefault("steps", null));
        model.setUserPoint(cursor.getIntOrDefault("userPoint"));
    }

    @Override
    public final boolean exists(UserProfile model, DatabaseWrapper wrapper) {
        // An id of 0 or less counts as never inserted, and the method returns false without
        // querying; otherwise one count query decides, so id 7 reads as present only if row 7
        // exists.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(UserProfile.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(UserProfile model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The primary key condition is id alone, and exists uses this same clause for its lookup.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Names the column that the creation query marks AUTOINCREMENT.
        return "id";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes running the creation query again harmless; with AUTOINCREMENT,
        // SQLite does not hand out again the ids of rows that were deleted.
        return "CREATE TABLE IF NOT EXISTS `userProfile_Table`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `family` TEXT, `mobile` TEXT, `status` INTEGER, `genderId` INTEGER, `gender` TEXT, `province` TEXT, `provinceId` TEXT, `pic` TEXT, `phone` TEXT, `age` INTEGER, `grade` TEXT, `gradeId` INTEGER, `birthday` TEXT, `token` TEXT, `refresh_token` TEXT, `service_id` TEXT, `steps` INTEGER, `userPoint` INTEGER)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // This twenty-column form includes id and pairs with bindToStatement, so the row takes
        // whatever id that method binds rather than a generated one.
        return "INSERT INTO `userProfile_Table`(`id`,`name`,`family`,`mobile`,`status`,`genderId`,`gender`,`province`,`provinceId`,`pic`,`phone`,`age`,`grade`,`gradeId`,`birthday`,`token`,`refresh_token`,`service_id`,`steps`,`userPoint`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaving id out lets SQLite generate it; this form pairs with bindToInsertStatement at
        // start 0.
        return "INSERT INTO `userProfile_Table`(`name`,`family`,`mobile`,`status`,`genderId`,`gender`,`province`,`provinceId`,`pic`,`phone`,`age`,`grade`,`gradeId`,`birthday`,`token`,`refresh_token`,`service_id`,`steps`,`userPoint`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Twenty-one placeholders: the twenty SET values in column order, then the id for WHERE,
        // matching bindToUpdateStatement position by position.
        return "UPDATE `userProfile_Table` SET `id`=?,`name`=?,`family`=?,`mobile`=?,`status`=?,`genderId`=?,`gender`=?,`province`=?,`provinceId`=?,`pic`=?,`phone`=?,`age`=?,`grade`=?,`gradeId`=?,`birthday`=?,`token`=?,`refresh_token`=?,`service_id`=?,`steps`=?,`userPoint`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `userProfile_Table` WHERE `id`=?";
    }
}
