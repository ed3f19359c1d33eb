/*
 * Opens a URL built by RootUrlBuilder from the selected app's APK file name, or shows a short
 * toast when no activity on the device can handle the view intent.
 */
package com.galsaza.sysuninstall;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.galsaza.commonfuncs.PackageChecker;
import com.galsaza.commonfuncs.RootUrlBuilder;
import com.galsaza.uninstallpro.R;

final class OpenAppPageListener implements DialogInterface.OnClickListener {
   final ActivityMain activity;

    OpenAppPageListener(ActivityMain activity) {
      super();
      this.activity = activity;
    }

   public final void onClick(DialogInterface dialogInterface, int which) {

     // Keeps the text after the last slash; e.g. "/system/app/Camera.apk" gives "Camera.apk". With
     // no slash, lastIndexOf returns -1 and the whole path is kept.
     String apkFileName = ActivityMain.selectedApp.apkPath.substring(ActivityMain.selectedApp.apkPath.lastIndexOf("/")+1);
         Intent intent = new Intent(Intent.ACTION_VIEW);
         intent.setData(Uri.parse(RootUrlBuilder.buildUrl(apkFileName)));
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          if(PackageChecker.canResolve(this.activity, intent)) {
             this.activity.startActivity(intent);
          } else {
              Toast.makeText(this.activity, R.string.s61, Toast.LENGTH_SHORT).show();
          }
   }
}
