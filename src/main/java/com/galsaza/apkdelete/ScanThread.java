/*
 * Performs the scan started when the activity opens. It follows the same steps as ScanClickThread:
 * reset cancelled, send 0, walk external storage if it is mounted, then send 100.
 */
package com.galsaza.apkdelete;

import android.os.Environment;

final class ScanThread extends Thread {
	final ActivityMain activity;
	ScanThread(ActivityMain activity){super();
		this.activity=activity;
	}
 
 
	public final void run() {
		 
		activity.cancelled = false;
		this.activity.handler.sendEmptyMessage(0);

		// Message 0 goes out before this check, so unmounted storage still shows the dialog with a
		// zero summary.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			 
		 
				this.activity.scanDirectory(Environment.getExternalStorageDirectory());
			 
		}

		this.activity.handler.sendEmptyMessage(100);
	}
}
