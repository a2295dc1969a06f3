/*
 * Listener for MPermission outcomes. Positions index the permission list after null entries are
 * dropped. onFinish also comes straight away when nothing was missing.
 */
package ir.norsabex.lib.Permission;

/**
 * Outcome of MPermission.checkMutiPermission: onFinish once every permission is granted, onDeny /
 * onGuarantee per permission answered (position in the list given), onClose when the dialog is closed.
 */
public interface PermissionCallback {
    void onClose();

    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
