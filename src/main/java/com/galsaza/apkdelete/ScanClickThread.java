/*
 * Runs a rescan off the main thread: it resets cancelled, opens the progress dialog, walks
 * external storage and then posts the summary message.
 */
package com.galsaza.apkdelete;

import android.os.Environment;

final class ScanClickThread extends Thread {
	final ScanClickListener listener;

	ScanClickThread(ScanClickListener listener) {
		super();
		this.listener = listener;
	}

	public final void run() {
		 this.listener.activity.cancelled = false;
		// Message 0 is sent before the mount check, so unmounted storage still clears the list.
		// Message 100 then reports zero items.
		this.listener.activity.handler.sendEmptyMessage(0);
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		listener.activity.scanDirectory(Environment.getExternalStorageDirectory());
		this.listener.activity.handler.sendEmptyMessage(100);
	}
}
