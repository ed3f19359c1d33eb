/*
 * Switches the screen to APK mode. showApk must be set first, because the visibility, reload and
 * filter calls all branch on it.
 */
package com.galsaza.sysdisable;

import android.view.View;

final class ApkTabClickListener implements View.OnClickListener {
    final ActivityMain activity;

    ApkTabClickListener(ActivityMain main) {
        activity = main;
    }

    @Override
    public final void onClick(View v) {
        activity.showApk = true;
        activity.updateListVisibility();
        activity.reloadApps();
        activity.applyFilter();
    }
}
