/*
 * Button handler that loads, in the help activity's WebView, the URL RootUrlBuilder builds from
 * "root" and Build.MODEL. The page therefore depends on the device model.
 */
package com.galsaza.help;

import android.os.Build;
import android.view.View;

import com.galsaza.commonfuncs.RootUrlBuilder;

final class SpecialMethodClickListener implements View.OnClickListener {
	final ActivityMain activity;

	SpecialMethodClickListener(final ActivityMain activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		activity.webView.loadUrl(RootUrlBuilder.build("root", Build.MODEL));
	}
}
