/*
 * Dialog button handler that opens a fixed web address with whatever app handles ACTION_VIEW for
 * it.
 */
package com.galsaza.toolbox;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenDriveListener implements DialogInterface.OnClickListener {
	final ToolBoxActivity activity;
	OpenDriveListener(ToolBoxActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Uri uri = Uri.parse("http://www.opendrive.com/folders?MV8xMjUzNDEwOF9MQ1lYOA");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// startActivity throws ActivityNotFoundException if no installed app can view this URI.
		activity.startActivity(intent);
	}

}
