/*
 * Tests the toolbox launcher grid and what each tile or image does when clicked. A tile may first
 * ask through an AlertDialog, and then it starts Splash, which starts the chosen class after a 900
 * ms delay. The target travels through the static Splash.launchClassName, so that value is shared
 * between ToolBoxActivity and Splash and is cleared after every test. The helpers click the latest
 * dialog's button and drain the main looper so that posted work runs before anything is checked.
 */
package com.galsaza.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import com.galsaza.uninstallpro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ToolBoxActivityTest {
	/**
	 * Clears the static target so that one test's Splash destination cannot carry into the next.
	 */
	@After
	public void clearSplashTarget() {
		Splash.launchClassName = null;
	}

	@Test
	public void launcherIntentOpensAFilledGrid() {
		// Resolving the package's launch intent checks that the manifest's launcher entry is
		// ToolBoxActivity.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.galsaza.uninstallpro");
		assertEquals(ToolBoxActivity.class.getName(), launch.getComponent().getClassName());
		ToolBoxActivity activity = Robolectric.buildActivity(ToolBoxActivity.class, launch).setup().get();
		// stubs/bin/su on PATH makes the device rooted, so all eight tiles show.
		assertEquals(8, ((GridView) activity.findViewById(R.id.toolbox_main_gridview)).getAdapter().getCount());
	}

	@Test
	public void systemAppsTileAsksThenSplashOpensDisableOrUninstall() {
		ToolBoxActivity activity = start();
		// Tile 0 asks first: the positive button leads to the disable screen and the negative
		// button to the uninstall screen.
		clickTile(activity, 0);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("com.galsaza.sysdisable.ActivityMain", throughSplash(activity));
		clickTile(activity, 0);
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("com.galsaza.sysuninstall.ActivityMain", throughSplash(activity));
		// The launch cleared the target, so a new Splash closes at once.
		assertTrue(Robolectric.buildActivity(Splash.class).setup().get().isFinishing());
	}

	@Test
	public void splashRotatedWhileWaitingLaunchesOnce() {
		// Sets the target directly, then recreates the activity before the delay ends, as a
		// rotation would.
		Splash.launchClassName = "com.galsaza.help.ActivityMain";
		ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).create();
		splash.recreate();
		// 900 ms is exactly the launch delay. Because started intents are recorded globally, the
		// null on the second read shows that no second launch happened.
		ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
		assertTrue(splash.get().isFinishing());
		assertEquals("com.galsaza.help.ActivityMain",
				shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}

	@Test
	public void thanksListsTranslatorsInOrderAndTheMiuiLineOnlyOnMiui() {
		ToolBoxActivity activity = start();
		View thanks = activity.findViewById(R.id.toolbox_main_img_thanks_to);
		thanks.performClick();
		String plain = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		// The replaceAll cuts everything after each ']' up to the line end, so only the bracketed
		// language names and their order are compared, not what follows them.
		assertEquals("thanks to all, who nicely offered help with localization.\n[German]\n[Russian]"
				+ "\n[Norwegian]\n[Spanish]\n[Polish]\n[portuguese]\n[French]\n[Japanese]\n[English]",
				plain.replaceAll("\\][^\n]*", "]"));
		assertFalse(plain.contains("MIUI"));
		// Once the ro.miui.ui.version.name property is set, the message gains a line containing
		// MIUI that is prepended ahead of the unchanged plain text.
		ShadowSystemProperties.override("ro.miui.ui.version.name", "V12");
		thanks.performClick();
		String miui = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(miui.contains("MIUI") && miui.endsWith("\n" + plain));
	}

	@Test
	public void rateSaysNoStoreOrOpensTheStore() {
		ToolBoxActivity activity = start();
		View rate = activity.findViewById(R.id.toolbox_main_img_rate);
		// When nothing resolves the store intent, the neutral button shows s60 and starts nothing.
		// After a ResolveInfo is registered for it, the same click starts that intent.
		rate.performClick();
		press(AlertDialog.BUTTON_NEUTRAL);
		assertEquals(activity.getString(R.string.s60),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
		Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galsaza.uninstallpro"));
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.packageName = "com.android.vending";
		store.activityInfo.name = "Store";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, store);
		rate.performClick();
		press(AlertDialog.BUTTON_NEUTRAL);
		// filterEquals compares the action, data, type, class, package and categories, but not
		// extras.
		assertTrue(market.filterEquals(shadowOf(activity).getNextStartedActivity()));
	}

	@Test
	public void rootToolTileConfirmOpensTheDownloadPage() {
		ToolBoxActivity activity = start();
		// Tile 7 exists only because the device counts as rooted and all eight tiles show.
		clickTile(activity, 7);
		press(AlertDialog.BUTTON_POSITIVE);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.opendrive.com/folders?MV8xMjUzNDEwOF9MQ1lYOA", view.getDataString());
	}

	@Test
	public void freezeTileOpensFreezeScreenOrOnMiuiTheGuide() {
		ToolBoxActivity activity = start();
		// Without the property set, the freeze tile shows no dialog and goes straight to Splash.
		// With it set, the tile shows s78 first, and the positive button leads to the guide.
		clickTile(activity, 4);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("com.galsaza.appfreeze.ActivityMain", throughSplash(activity));
		ShadowSystemProperties.override("ro.miui.ui.version.name", "V12");
		clickTile(activity, 4);
		assertEquals(activity.getString(R.string.s78),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("com.galsaza.guide.MainActivityGuideOfAppFreeze", throughSplash(activity));
	}

	private static ToolBoxActivity start() {
		return Robolectric.buildActivity(ToolBoxActivity.class).setup().get();
	}

	/**
	 * A null view is passed, so this works only while the grid's click listener does not use the
	 * view.
	 */
	private static void clickTile(ToolBoxActivity activity, int position) {
		((GridView) activity.findViewById(R.id.toolbox_main_gridview)).performItemClick(null, position, 0);
	}

	/**
	 * The idle lets any work the button's handler posted run before the caller asserts.
	 */
	private static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Runs the Splash that the activity started; returns the class it starts after 900 ms. */
	private static String throughSplash(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Splash.class.getName(), intent.getComponent().getClassName());
		// Only create: making it visible moves the clock on, after the delay was posted.
		Splash splash = Robolectric.buildActivity(Splash.class, intent).create().get();
		// Nothing has started at 899 ms, and the launch comes at the 900th ms. Together these pin
		// the delay exactly.
		ShadowLooper.idleMainLooper(899, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertTrue(splash.isFinishing());
		return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
	}
}
