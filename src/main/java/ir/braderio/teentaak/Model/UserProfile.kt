/*
 * DBFlow model: the Table annotation binds the class to AppDatabase, BaseModel supplies the save,
 * update and delete operations, and Serializable lets a whole profile be passed along. Most fields
 * default to null rather than the empty strings other models use, so an absent reply value stays
 * distinguishable from an empty one; id and userPoint default to zero.
 */
package ir.braderio.teentaak.Model

import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import ir.braderio.teentaak.Controller.Core.AppDatabase
import java.io.Serializable

/**
 * A signed-in account (main or child), stored in the UserProfile table (columns as in
 * UserProfile_Table) and read from the profile reply; text columns are stored encrypted.
 */
@Table(database = AppDatabase::class)
class UserProfile : BaseModel(), Serializable {
    var id: Int = 0
    var name: String? = null
    var family: String? = null
    var mobile: String? = null
    var status: Int? = null
    var genderId: Int? = null
    var gender: String? = null
    var province: String? = null
    var provinceId: String? = null
    var pic: String? = null
    var phone: String? = null
    var age: Int? = null
    var grade: String? = null
    var gradeId: Int? = null
    var birthday: String? = null
    var token: String? = null
    var refresh_token: String? = null
    var service_id: String? = null
    var steps: Int? = null
    var userPoint: Int = 0

    /** Wallet balance, account state and child accounts from the profile reply (not stored). */
    var balance: String? = null
    var isActive: String? = null
    /**
     * Starts as an empty list, so iterating the child accounts needs no null check.
     */
    var child: List<Child> = ArrayList()
}
