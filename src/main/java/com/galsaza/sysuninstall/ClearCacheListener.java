/*
 * Dialog button handler that clears the cache of the package in ActivityMain.selectedApp through
 * FileActions, then reloads and refilters the activity's list.
 */
package com.galsaza.sysuninstall;

import android.content.DialogInterface;

import com.galsaza.commonfuncs.FileActions;

final class ClearCacheListener implements DialogInterface.OnClickListener {
   final ActivityMain activity;

    ClearCacheListener(ActivityMain activity) {
      super();
      this.activity = activity;
    }

   public final void onClick(DialogInterface dialogInterface, int which) {
          FileActions.clearCache(ActivityMain.selectedApp.packageName);

          this.activity.loadApps();
          this.activity.filterApps();
   }
}
