/*
 * Handles the start-scan button by putting a new RescanThread into the activity's scanThread field
 * and starting it.
 */
package com.galsaza.junkdelete;

import android.view.View;

final class StartScanClickListener implements View.OnClickListener {
    final ActivityMain activity;

    StartScanClickListener(final ActivityMain activity) {
        this.activity = activity;
    }

    @Override public final void onClick(final View button) {
        activity.scanThread = new RescanThread(this);
        activity.scanThread.start();
    }
}
