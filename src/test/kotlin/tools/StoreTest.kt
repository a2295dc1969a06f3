/*
 * Signs in, then reads back through DBFlow's query builder the profile row for the stored user id
 * and the cached home page row, checking the id and the page JSON.
 */
package tools

import com.raizlabs.android.dbflow.sql.language.SQLite
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.DB.ServerDataModel
import ir.braderio.teentaak.DB.ServerDataModel_Table
import ir.braderio.teentaak.Model.UserProfile
import ir.braderio.teentaak.Model.UserProfile_Table
import ir.braderio.teentaak.data.preference.UserPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** The app's local store: DBFlow rows written by sign-in and by the home page, read back through the table classes. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private lateinit var app: AppDriver

    @After
    fun tearDown() = app.stop()

    @Test
    fun signInProfileAndHomePageCacheRoundTrip() {
        app = AppDriver().signIn()
        val id = UserPreferences.getUserId(app.app)
        // querySingle gives null when no row matches, and the !! then fails the test.
        val profile = SQLite.select().from(UserProfile::class.java).where(UserProfile_Table.id.eq(id)).querySingle()!!
        assertEquals(id, profile.id)
        val page = SQLite.select().from(ServerDataModel::class.java)
            .where(ServerDataModel_Table.pageId.eq(AppConfigConst.dynamic_Home)).querySingle()!!
        // The page is cached as raw JSON text, so the check looks for the quoted "News" string in
        // it.
        assertTrue(page.pageJsonData.contains("\"News\""))
    }
}
