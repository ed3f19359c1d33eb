/*
 * Handles the rescan button: it starts a new ScanClickThread and replaces the activity's
 * scanThread reference with it.
 */
package com.galsaza.apkdelete;

import android.view.View;

final class ScanClickListener implements View.OnClickListener {
	final ActivityMain activity;

	ScanClickListener(ActivityMain activity) {
		super();
		this.activity = activity;
	}

	public final void onClick(View v) {
		this.activity.scanThread = new ScanClickThread(this);
		this.activity.scanThread.start();
	}
}
