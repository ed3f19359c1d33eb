/*
 * Loading each clicked link in the same view and returning true keeps navigation inside it instead
 * of passing the link to another app.
 */
package com.galsaza.commonfuncs;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of the help screen inside its WebView.
 */
public class HelpWebViewClient extends WebViewClient {
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
