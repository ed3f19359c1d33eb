/*
 * Opens this app's store listing through a market: URI when the neutral button is pressed, and
 * falls back to a message dialog when no installed app can handle that URI.
 */
package com.galsaza.toolbox;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.commonfuncs.PackageChecker;
import com.galsaza.uninstallpro.R;

final class RateConfirmListener implements DialogInterface.OnClickListener {
	final RateClickListener rateItem;
	RateConfirmListener(RateClickListener rateItem) {
		this.rateItem = rateItem;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Uri uri = Uri.parse("market://details?id=com.galsaza.uninstallpro");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The intent is started only when PackageChecker.canResolve reports a handler; otherwise
		// the s60 text is shown in a plain dialog.
		if (PackageChecker.canResolve(rateItem.activity.getApplicationContext(), intent)) {
			rateItem.activity.startActivity(intent);
		} else {
			DialogBuilder builder = new DialogBuilder(rateItem.activity);
			builder.setMessage(R.string.s60);
			builder.show();
		}
	}

}
