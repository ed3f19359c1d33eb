/*
 * Dialog button handler that clears the data of the package in ActivityMain.selectedApp through
 * FileActions, then reloads and refilters the activity's list.
 */
package com.galsaza.sysuninstall;

import android.content.DialogInterface;

import com.galsaza.commonfuncs.FileActions;

final class ClearDataListener implements DialogInterface.OnClickListener {
   final ActivityMain activity;

    ClearDataListener(ActivityMain activity) {
      super();
      this.activity = activity;
    }

   public final void onClick(DialogInterface dialogInterface, int which) {
      FileActions.clearData(ActivityMain.selectedApp.packageName);

      activity.loadApps();
      activity.filterApps();
   }
}
