/*
 * Checks that the help screen loads its text resource into the WebView with newlines turned into
 * br tags. Its common button loads the root page with a fixed model value, and its special button
 * uses the device model set through ShadowBuild, URL-encoded so the space becomes a plus.
 */
package com.galsaza.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.galsaza.uninstallpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
	@Test
	public void helpShowsItsTextAndTheButtonsOpenTheRootPages() {
		ShadowBuild.setModel("Pixel 7");
		ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
		ShadowWebView web = shadowOf(activity.webView);
		assertEquals(activity.getString(R.string.s05).replace("\n", "<br>"), web.getLastLoadDataWithBaseURL().data);
		activity.findViewById(R.id.help_webview_bt_common_method).performClick();
		assertEquals("http://www.appsite.example/root?model=android", web.getLastLoadedUrl());
		activity.findViewById(R.id.help_webview_bt_special_method).performClick();
		assertEquals("http://www.appsite.example/root?model=Pixel+7", web.getLastLoadedUrl());
	}
}
