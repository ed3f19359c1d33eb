/*
 * Kill-all button handler: calls restartPackage for every listed package whose name does not
 * contain "zsj", then rebuilds the list and updates the memory summary in the title bar.
 */
package com.galsaza.task;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;

import java.util.Iterator;

final class KillAllListener implements View.OnClickListener {
   final ActivityMain activity;

    KillAllListener(ActivityMain activity) {
      super();
      this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
          ActivityManager activityManager = (ActivityManager)this.activity.getSystemService(Context.ACTIVITY_SERVICE);
          // Walks the list as it was before the refresh; refreshProcessList runs only after the
          // loop because it clears this same list.
          Iterator iterator=ActivityMain.runningApps.iterator();
          while(iterator.hasNext()) {
             ProcessInfo processInfo = (ProcessInfo)iterator.next();
             if(!processInfo.packageName.contains("zsj")) {
                activityManager.restartPackage(processInfo.packageName);
            }
            }

          this.activity.refreshProcessList();
          this.activity.titleBar.setSubtitle(MemoryUtil.getMemorySummary(this.activity));
   }
}
