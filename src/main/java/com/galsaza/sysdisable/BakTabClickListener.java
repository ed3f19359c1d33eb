/*
 * Switches the screen to .bak mode. showApk is cleared before the other calls because each of them
 * branches on it.
 */
package com.galsaza.sysdisable;

import android.view.View;

final class BakTabClickListener implements View.OnClickListener {
    final ActivityMain activity;

    BakTabClickListener(ActivityMain main) {
        activity = main;
    }

    @Override
    public final void onClick(View v) {
        activity.showApk = false;
        activity.updateListVisibility();
        activity.reloadApps();
        activity.applyFilter();
    }
}
