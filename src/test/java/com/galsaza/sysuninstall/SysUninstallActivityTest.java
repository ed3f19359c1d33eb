/*
 * Exercises the system uninstall screen. System packages are listed by category, higher kind
 * first, with a header only on the first row of each category, and a search narrows the list
 * regardless of case. Uninstalling deletes the package's source apk and then asks the system to
 * delete the package. A successful result offers to clear the leftover data folder, made for real
 * under /data/data and removed afterwards, deepest folder first.
 */
package com.galsaza.sysuninstall;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.galsaza.uninstallpro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SysUninstallActivityTest {
	/**
	 * The data folder of the package whose apk is removed; cleanup deletes its file f before the
	 * folders, since a folder must be empty to delete.
	 */
	private final File data = new File("/data/data/com.android.providers.t4a");
	private final List<File> made = new ArrayList<>();

	/**
	 * Creates missing ancestors first and records each new folder at the front of made, so cleanup
	 * deletes children before parents.
	 */
	private void mkdirs(File dir) {
		if (dir.exists())
			return;
		mkdirs(dir.getParentFile());
		dir.mkdir();
		made.add(0, dir);
	}

	@After
	public void removeCreatedFolders() {
		new File(data, "f").delete();
		for (File dir : made)
			dir.delete();
	}

	/**
	 * Registers a system package with the given source apk path; only t4a gets a real file here,
	 * the others pass null.
	 */
	private static void install(String name, String sourceDir) {
		PackageInfo pi = new PackageInfo();
		pi.packageName = name;
		pi.applicationInfo = new ApplicationInfo();
		pi.applicationInfo.packageName = name;
		pi.applicationInfo.sourceDir = sourceDir;
		pi.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
	}

	/** Each row's label, + where its category header shows, - where it is gone. */
	private static String rows(ListView list) {
		String s = "";
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			s += ((TextView) row.findViewById(R.id.sysuninstall_main_entry_labelname)).getText()
					+ (row.findViewById(R.id.sysuninstall_main_entry_category_name).getVisibility() == View.VISIBLE ? "+," : "-,");
		}
		return s;
	}

	@Test
	public void listsByCategoryUninstallsAsRootThenClearsLeftData() throws Exception {
		// The temporary file is set as the t4a package's source apk so its deletion can be
		// checked.
		File apk = File.createTempFile("t4x", ".apk");
		install("t4.sys.launcher", null);
		install("com.android.providers.t4b", null);
		install("com.android.providers.t4a", apk.getPath());
		install("t4.sys.theme", null);
		mkdirs(data);
		new File(data, "f").createNewFile();
		ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
		ListView list = activity.findViewById(R.id.sysuninstall_main_listview);
		// Kinds: theme 4, providers 2, launcher 1.
		assertEquals("t4.sys.theme+,com.android.providers.t4a+,com.android.providers.t4b-,t4.sys.launcher+,", rows(list));
		((TextView) activity.findViewById(R.id.titlebar_search)).setText("PROVIDERS");
		// In both listings t4b shows no header because it follows t4a in the same category.
		assertEquals("com.android.providers.t4a+,com.android.providers.t4b-,", rows(list));

		// Row 0 of the filtered list is t4a; in its dialog the neutral button is the uninstall
		// choice.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Button uninstall = ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_NEUTRAL);
		assertEquals(activity.getString(R.string.s36), uninstall.getText().toString());
		uninstall.performClick();
		ShadowLooper.idleMainLooper();
		// The source apk is already gone when the delete intent is started for a result.
		assertFalse(apk.exists());
		Intent delete = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_DELETE, delete.getAction());
		assertEquals("package:com.android.providers.t4a", delete.getDataString());

		// Returning RESULT_OK brings up the leftover-data dialog, and confirming it empties the
		// data folder.
		shadowOf(activity).receiveResult(delete, Activity.RESULT_OK, null);
		AlertDialog left = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.s56), shadowOf(left).getTitle().toString());
		left.getButton(BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertArrayEquals(new String[0], data.list());
	}
}
