/*
 * Handles the fix button of the APK dialog. It passes the selected entry's path to
 * FileActions.fixApk, and on success it rescans and refilters the list so the change shows.
 */
package com.galsaza.sysdisable;

import android.content.DialogInterface;
import android.content.Intent;

import com.galsaza.commonfuncs.FileActions;

final class ApkFixDialogListener implements DialogInterface.OnClickListener {
    final ApkItemClickListener parent;

    ApkFixDialogListener(ApkItemClickListener listener) {
        parent = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (FileActions.fixApk(parent.selected.apkPath)) {
            parent.activity.reloadApps();
            parent.activity.applyFilter();
        }
        else {
            Intent intent = new Intent();
            intent.setClassName(parent.activity, "com.galsaza.help.ActivityMain");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            parent.activity.startActivity(intent);
        }
    }
}
