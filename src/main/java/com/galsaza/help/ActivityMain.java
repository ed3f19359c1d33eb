/*
 * Shows help by rendering a string resource as HTML in a WebView, and wires two buttons that
 * replace the page with URLs built by RootUrlBuilder. Both button listeners read the webView
 * field, so it is assigned before they are attached.
 */
package com.galsaza.help;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import com.galsaza.commonfuncs.HelpWebViewClient;
import com.galsaza.uninstallpro.R;

/**
 * 帮助主屏
 */
public class ActivityMain extends Activity {

	WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_webview_titlebar_buttons);

		// This check matters only if onCreate runs again on the same instance; normally the field
		// is null here.
		if (webView == null) {
			webView = (WebView) this.findViewById(R.id.help_main_webView);
			webView.setWebViewClient(new HelpWebViewClient());
		}

		String html = getString(R.string.s05);
		// HTML rendering collapses plain newlines, so each one is turned into a <br> to keep the
		// resource's line breaks.
		html = html.replace("\n", "<br>");

		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

		((Button) findViewById(R.id.help_webview_bt_common_method))
				.setOnClickListener(new CommonMethodClickListener(this));

		((Button) findViewById(R.id.help_webview_bt_special_method))
				.setOnClickListener(new SpecialMethodClickListener(this));
	}

}
