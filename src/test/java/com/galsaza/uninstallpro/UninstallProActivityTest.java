/*
 * Drives the quick-uninstall screen using packages installed into the PackageManager shadow: three
 * user apps and one system app, each with a temporary APK file of a set size. The tests check that
 * the system app is hidden and that selecting apps shows the uninstall button. They also check
 * that uninstalling starts one delete intent now and one more on each resume, that root uninstall
 * clears the selection, and that refresh orders by size.
 */
package com.galsaza.uninstallpro;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.galsaza.commonfuncs.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class UninstallProActivityTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private ActivityController<ActivityMain> controller;
	private ActivityMain activity;
	private ListView list;

	/**
	 * The APK length is the app's size. No label is set, so the list shows the package name.
	 */
	private void install(String name, long size, int flags) throws Exception {
		PackageInfo pi = new PackageInfo();
		pi.packageName = name;
		pi.applicationInfo = new ApplicationInfo();
		pi.applicationInfo.packageName = name;
		pi.applicationInfo.flags = flags;
		pi.applicationInfo.sourceDir = tmp.newFile(name).getPath();
		try (RandomAccessFile apk = new RandomAccessFile(pi.applicationInfo.sourceDir, "rw")) {
			apk.setLength(size);
		}
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
	}

	@Before
	public void installAppsAndStart() throws Exception {
		install("t4.user.alpha", 200, 0);
		install("t4.user.beta", 500, 0);
		install("t4.user.gamma", 300, 0);
		// The system flag keeps this package out of the list.
		install("t4.user.system", 400, ApplicationInfo.FLAG_SYSTEM);
		// Apps are installed before setup() because the list is built while the activity starts.
		controller = Robolectric.buildActivity(ActivityMain.class).setup();
		activity = controller.get();
		list = activity.findViewById(R.id.quickuninstall_main_mode_list_listview);
	}

	@After
	public void resetSortMode() {
		AppSettings.setValue(0, 0);
	}

	private String labels() {
		String s = "";
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			s += ((AppEntry) list.getAdapter().getItem(i)).label + ",";
		return s;
	}

	private void tap(int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
	}

	private String nextDelete() {
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void uninstallsSelectedAppsVisibleNowAndHiddenOnesOneByOneOnReturn() {
		View uninstall = activity.findViewById(R.id.quickuninstall_main_button_uninstall);
		assertEquals("t4.user.alpha,t4.user.beta,t4.user.gamma,", labels());
		assertEquals(View.GONE, uninstall.getVisibility());
		tap(0);
		tap(2);
		assertEquals(View.VISIBLE, uninstall.getVisibility());
		((TextView) activity.findViewById(R.id.titlebar_search)).setText("ALPHA");
		uninstall.performClick();
		assertEquals("package:t4.user.alpha", nextDelete());
		// Only one delete intent is started at a time.
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The pause and resume imitate a return from the uninstall prompt, and each resume starts
		// the next pending delete.
		controller.pause().resume();
		assertEquals("package:t4.user.gamma", nextDelete());
		controller.pause().resume();
		assertNull(shadowOf(activity).getNextStartedActivity());

		// The filter is still active, so position 0 is alpha.
		tap(0);
		activity.findViewById(R.id.quickuninstall_main_button_uninstall_root).performClick();
		Button root = ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE);
		// The positive button of the root prompt carries string s57.
		assertEquals(activity.getString(R.string.s57), root.getText().toString());
		root.performClick();
		// Drains work posted after the confirmation. Once it has run, the selection is empty and
		// the button hides.
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, uninstall.getVisibility());
	}

	@Test
	public void refreshSortsBySizeLargestFirst() {
		// Sizes 500, 300 and 200 give beta, gamma, alpha.
		activity.findViewById(R.id.titlebar_refresh).performClick();
		assertEquals("t4.user.beta,t4.user.gamma,t4.user.alpha,", labels());
	}
}
