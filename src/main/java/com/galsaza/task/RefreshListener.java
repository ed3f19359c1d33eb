/*
 * Refresh button handler: rebuilds the running-package list and recomputes the used/total memory
 * subtitle from current figures.
 */
package com.galsaza.task;

import android.view.View;

final class RefreshListener implements View.OnClickListener {
   final ActivityMain activity;

    RefreshListener(ActivityMain activity) {
      super();
      this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
          this.activity.refreshProcessList();
          this.activity.titleBar.setSubtitle(MemoryUtil.getMemorySummary(this.activity));
   }
}
