/*
 * Starts the system delete screen for the selected package through a "package:" URI; ActivityMain
 * uses it for updated system apps. Because it uses startActivity, onActivityResult is not called
 * afterwards.
 */
package com.galsaza.sysuninstall;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class UninstallListener implements DialogInterface.OnClickListener {
   final ActivityMain activity;

    UninstallListener(ActivityMain activity) {
      super();
      this.activity = activity;
    }

   public final void onClick(DialogInterface dialogInterface, int which) {
          String uri = "package:" + ActivityMain.selectedApp.packageName;
          Intent intent = new Intent();
          intent.setAction("android.intent.action.DELETE");
          intent.setData(Uri.parse(uri));
          this.activity.startActivity(intent);
   }
}
