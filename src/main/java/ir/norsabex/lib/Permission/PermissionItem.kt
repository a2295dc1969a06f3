package ir.norsabex.lib.Permission

import androidx.annotation.DrawableRes

/**
 * One runtime permission with the name and icon shown for it in the MPermission dialog.
 */
class PermissionItem(val permission: String, val name: String, @DrawableRes val icon: Int)
