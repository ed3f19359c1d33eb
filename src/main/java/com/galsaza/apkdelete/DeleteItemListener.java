/*
 * Deletes the single APK picked in the item dialog and drops it from the list at once, on the main
 * thread.
 */
package com.galsaza.apkdelete;

import android.content.DialogInterface;

import java.io.File;

final class DeleteItemListener implements
		android.content.DialogInterface.OnClickListener {
	 
	 final ActivityMain activity;
	private final ApkItem item;

	DeleteItemListener(ActivityMain activity, ApkItem item) { super();

		this.activity=activity;
		this.item = item;
	}

	 
	public final void onClick(DialogInterface dialog,
			int which) {
		File f = new File(item.path);
		// The entry leaves the list even when the file was already gone or delete returned false.
		if (f.exists()) 	f.delete();
		activity.apkItems.remove(item);
			activity.adapter.notifyDataSetChanged();
	}
}
