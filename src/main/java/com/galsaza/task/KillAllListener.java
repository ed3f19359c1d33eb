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
    public final void onClick(View adaptView) {
          ActivityManager processQuery = (ActivityManager)this.activity.getSystemService(Context.ACTIVITY_SERVICE);
          Iterator index=ActivityMain.runningApps.iterator();
          while(index.hasNext()) {
             ProcessInfo ProcessInfo = (ProcessInfo)index.next();
             // Every listed package is restarted except those whose name contains the fixed
             // substring; the list and memory subtitle are then refreshed.
             if(!ProcessInfo.packageName.contains("zsj")) {
                processQuery.restartPackage(ProcessInfo.packageName);
            }
            }

          this.activity.refreshProcessList();
          this.activity.helper.setSubtitle(MemoryUtil.getMemorySummary(this.activity));
   }
}
