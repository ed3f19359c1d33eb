/*
 * Opens a viewer for the selected APK. The file name is cut from its path and handed to
 * RootUrlBuilder, and the resulting URL is sent as ACTION_VIEW in a new task.
 */
package com.galsaza.sysdisable;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.galsaza.commonfuncs.RootUrlBuilder;

final class ViewSourceDialogListener implements DialogInterface.OnClickListener {
    final ApkItemClickListener parent;

    ViewSourceDialogListener(ApkItemClickListener listener) {
        parent = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String apkPath = parent.selected.apkPath;
        // Keeps the text after the last slash, so /system/app/Foo.apk gives Foo.apk. A path
        // without a slash is used whole, because -1 + 1 is 0.
        String apkFileName = apkPath.substring(apkPath.lastIndexOf("/") + 1);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(RootUrlBuilder.buildUrl(apkFileName)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        parent.activity.startActivity(intent);
    }
}
