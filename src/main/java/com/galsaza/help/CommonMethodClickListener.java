/*
 * Button handler that loads, in the help activity's WebView, the URL RootUrlBuilder builds from
 * "root" and the fixed value "android".
 */
package com.galsaza.help;

import android.view.View;

import com.galsaza.commonfuncs.RootUrlBuilder;

final class CommonMethodClickListener implements View.OnClickListener {
	final ActivityMain activity;

	CommonMethodClickListener(final ActivityMain activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		activity.webView.loadUrl(RootUrlBuilder.build("root", "android"));
	}
}
