/*
 * Click handler for a dialog button that hands one apk file to the system installer. Each click
 * builds a view intent for the file's path with the package-archive MIME type, then starts it from
 * the activity held since construction.
 */
package com.galsaza.apkdelete;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

final class InstallItemListener implements
		android.content.DialogInterface.OnClickListener {

	 final ActivityMain activity;
	private final ApkItem item;

	InstallItemListener(ActivityMain activity, ApkItem item) { super();

		this.activity=activity;
		this.item = item;
	}

	/**
	 * Opens the system installer for the file, in its own task.
	 */
	public final void onClick(DialogInterface dialog,
			int which) {
		Intent installIntent = new Intent(Intent.ACTION_VIEW);
		installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		installIntent.setDataAndType(Uri.fromFile(new File(item.path)),
				"application/vnd.android.package-archive");
		activity.startActivity(installIntent);
	}
}
