/*
 * Builds request parameter maps and JSON filter strings for page, category and paginated queries.
 * The filter builders wrap the given fields as {"where":{...}}, and some parameter builders pass
 * that JSON through Utils.Base64 before storing it. On JSONException the builders return a fixed
 * string instead of throwing. A companion object keeps one shared instance and recreates it on
 * demand after clear().
 */
package ir.braderio.teentaak.base

import ir.norsabex.lib.Utils
import org.json.JSONException
import org.json.JSONObject

class AppSchema {
    /**
     * Sent as the "limit" value by getPageDataNewsWithPagination.
     */
    val PAGINATION_LIMIT = 10


    val appName = "HaftTeen"
    fun formatIndex(Index: Int): String {

        return if (Index < 10) "" + Index else "" + Index.toString() + ""
    }

    /**
     * For id "7" this encodes {"where":{"id":"7"}} and stores the result under "id".
     */
    fun getPageFromId(id: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["id"] = Utils.Base64(getId(id))
        return params
    }
    /**
     * Unlike getPageCategory, the filter here pairs the value with "id" rather than "parent". Both
     * methods store their result under "q".
     */
    fun getPageParentCategory(id: String, category: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["q"] = Utils.Base64(categoryId(id, category))
        return params
    }

    fun getPageCategory(id: String, category: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["q"] = Utils.Base64(matchCategoryId(id, category))
        return params
    }
    /*
    get id */
    fun getId(id: String): String {
        return try {
            val ob = JSONObject()
            val sb = JSONObject()
            sb.put("id", id)
            ob.put("where", sb)
            ob.toString()
        } catch (e: JSONException) {
            ""
        }
    }
    /*
    get category */
    fun categoryId(id: String, category: String): String {
        return try {
            val ob = JSONObject()
            val sb = JSONObject()
            sb.put("id", id)
            sb.put("category_id", category)
            ob.put("where", sb)
            ob.toString()
        } catch (e: JSONException) {
            ""
        }
    }
    /*
   get category */
    fun matchCategoryId(parent: String, category: String): String {
        return try {
            val ob = JSONObject()
            val sb = JSONObject()
            sb.put("parent", parent)
            sb.put("category_id", category)
            ob.put("where", sb)
            ob.toString()
        } catch (e: JSONException) {
            ""
        }
    }

    fun getPageData(parent: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["category"] = parent
        return params
    }

    fun getPageDataNews(parent: String, id: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["category"] = parent
        params["id"] = id
        return params
    }
    /**
     * For parent "a" and page 2 this yields category=a, page=2 and limit=10, all as strings.
     */
    fun getPageDataNewsWithPagination(parent: String, page: Int): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["category"] = parent
        params["page"] = page.toString()
        params["limit"] = PAGINATION_LIMIT.toString()
        return params
    }
    /**
     * Returns plain JSON, with no Base64 step.
     */
    fun getParent(parent: String): String {
        return try {
            val ob = JSONObject()
            val sb = JSONObject()
            sb.put("parent", parent)
            ob.put("where", sb)
            ob.toString()
        } catch (e: JSONException) {
            ""
        }
    }

    /**
     * The "where" object is left empty. Paging values go at the top level, so limitData(10, 1, 0)
     * gives where={}, per_page=10, page=1 and offset=0.
     */
    fun limitData(per_page: Int, page: Int, offset: Int): String {
        return try {
            val ob = JSONObject()
            val sb = JSONObject()
            ob.put("where", sb)
            ob.put("per_page", per_page)
            ob.put("page", page)
            ob.put("offset", offset)
            ob.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
            "DefileValue"
        }
    }

    companion object {

        /**
         * Created eagerly but kept nullable so clear() can drop it.
         */
        private var INSTANCE: AppSchema? = AppSchema()

        /**
         * After clear(), the next call builds a fresh instance. Any references callers still hold
         * keep pointing at the old one.
         */
        fun getInstance(): AppSchema {
            if (INSTANCE == null) INSTANCE = AppSchema()
            return INSTANCE!!
        }

        /**
         * Renamed on the JVM because this property's getter would otherwise clash with
         * getInstance().
         */
        @get:JvmName("instanceOf")
        val instance: AppSchema
            get() = getInstance()

        fun clear() {
            INSTANCE = null
        }
    }


}
