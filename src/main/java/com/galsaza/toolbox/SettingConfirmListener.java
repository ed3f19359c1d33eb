/*
 * Neutral-button handler for the settings dialog that opens this app's store listing if some app
 * can resolve the market: URI, and otherwise shows the s60 message.
 */
package com.galsaza.toolbox;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.commonfuncs.PackageChecker;
import com.galsaza.uninstallpro.R;

final class SettingConfirmListener implements DialogInterface.OnClickListener {
	final SettingClickListener settingItem;
	SettingConfirmListener(SettingClickListener settingItem) {
		this.settingItem = settingItem;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Uri uri = Uri.parse("market://details?id=com.galsaza.uninstallpro");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// FLAG_ACTIVITY_NEW_TASK starts the store screen in its own task instead of on this app's
		// back stack.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (PackageChecker.canResolve(settingItem.activity.getApplicationContext(), intent)) {
			settingItem.activity.startActivity(intent);
		} else {
			DialogBuilder builder = new DialogBuilder(settingItem.activity);
			builder.setMessage(R.string.s60);
			builder.show();
		}
	}

}
