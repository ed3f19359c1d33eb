/*
 * Handles the uninstall button for system apps without an update. If FileActions reports the APK
 * path as removable, it opens the delete screen for the package; otherwise it opens the help
 * activity by class name.
 */
package com.galsaza.sysuninstall;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.galsaza.commonfuncs.FileActions;

final class UninstallOrHelpListener implements DialogInterface.OnClickListener {
   final ActivityMain activity;

    UninstallOrHelpListener(ActivityMain activity) {
        super();
        this.activity = activity;
    }

   public final void onClick(DialogInterface dialogInterface, int which) {
          if(FileActions.canUninstall(ActivityMain.selectedApp.apkPath)) {
             String uri = "package:" + ActivityMain.selectedApp.packageName;
             Intent intent = new Intent();
             intent.setAction("android.intent.action.DELETE");
             intent.setData(Uri.parse(uri));
             // Started for a result so that ActivityMain.onActivityResult runs afterwards and
             // offers to clear leftover data.
             this.activity.startActivityForResult(intent, 0);
          } else {
             Intent intent = new Intent();
             intent.setClassName(this.activity, "com.galsaza.help.ActivityMain");
             intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
             this.activity.startActivity(intent);
          }
   }
}
