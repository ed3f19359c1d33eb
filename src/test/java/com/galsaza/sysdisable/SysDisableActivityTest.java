/*
 * Exercises the system-app disable screen against the real folders /system/app and
 * /system/priv-app. It lists their apks by category and then name, filters by a case-insensitive
 * search, and disables an apk by renaming it to .bak. It offers uninstall for a package flagged as
 * an updated system app, and restores a .bak from the backup list. Test files share the T4 prefix
 * so cleanup can find them.
 */
package com.galsaza.sysdisable;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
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
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SysDisableActivityTest {
	private final File app = new File("/system/app"), priv = new File("/system/priv-app");
	private final List<File> made = new ArrayList<>();

	/**
	 * Creates missing ancestors first and then this folder, inserting it at the front of made so
	 * cleanup deletes children before parents; an existing folder is neither touched nor recorded.
	 */
	private void mkdirs(File dir) {
		if (dir.exists())
			return;
		mkdirs(dir.getParentFile());
		dir.mkdir();
		made.add(0, dir);
	}

	@After
	public void removeCreatedFiles() {
		// Deletes only T4 files, so anything already in the system folders survives; a missing
		// folder counts as empty.
		for (File dir : new File[] { app, priv })
			for (String name : dir.exists() ? dir.list() : new String[0])
				if (name.startsWith("T4"))
					new File(dir, name).delete();
		for (File dir : made)
			dir.delete();
	}

	/**
	 * Joins row titles, each followed by a comma, into one string for whole-list assertions.
	 */
	private static String titles(ListView list) {
		String s = "";
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			s += ((AppEntry) list.getAdapter().getItem(i)).title + ",";
		return s;
	}

	private static Button tap(ListView list, int position) {
		// Builds the row's view and passes it to the click, then returns the positive button of
		// the dialog that opens.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
		return ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE);
	}

	@Test
	public void listsSortedAndFilteredApksDisablesRestoresAndUninstallsUpdates() throws Exception {
		mkdirs(app);
		mkdirs(priv);
		new File(app, "T4Launcher.apk").createNewFile();
		new File(app, "T4a.apk").createNewFile();
		new File(priv, "T4b.APK").createNewFile();
		// The real archive is listed by its parsed label, and registering its package as an
		// updated system app makes its row offer uninstall instead of disable.
		Files.copy(new File("target/assets/iTask_1.3.apk").toPath(), new File(priv, "T4Task.apk").toPath());
		PackageInfo updated = new PackageInfo();
		updated.packageName = "zsj.android.taskmanager";
		updated.applicationInfo = new ApplicationInfo();
		updated.applicationInfo.packageName = updated.packageName;
		updated.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(updated);
		ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
		ListView apks = activity.findViewById(R.id.romdiy_main_listview_apk);
		TextView search = activity.findViewById(R.id.titlebar_search);
		// "Launcher" is kind 1, ahead of kind 0; the real apk shows its label, the rest their file name.
		assertEquals("T4Launcher.apk,iTask,T4a.apk,T4b.APK,", titles(apks));
		// Lower-case t4 matches the T4 file names, while iTask does not contain it and drops out.
		search.setText("t4");
		assertEquals("T4Launcher.apk,T4a.apk,T4b.APK,", titles(apks));

		// Row 1 of the filtered list is T4a.apk, whose dialog offers disabling.
		Button disable = tap(apks, 1);
		assertEquals(activity.getString(R.string.s23), disable.getText().toString());
		disable.performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(new File(app, "T4a.bak").exists());
		// The renamed apk leaves the apk list at once.
		assertEquals("T4Launcher.apk,T4b.APK,", titles(apks));

		search.setText("");
		// With the filter cleared, row 1 is the updated system app again, so its dialog offers
		// uninstall.
		Button uninstall = tap(apks, 1);
		assertEquals(activity.getString(R.string.s97), uninstall.getText().toString());
		uninstall.performClick();
		ShadowLooper.idleMainLooper();
		Intent delete = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, delete.getAction());
		assertEquals("package:zsj.android.taskmanager", delete.getDataString());

		// The backup list shows T4a.bak; restoring renames it back to .apk and empties the list.
		activity.findViewById(R.id.romdiy_main_bt_sys_bak).performClick();
		ListView baks = activity.findViewById(R.id.romdiy_main_listview_bak);
		assertEquals("T4a.bak,", titles(baks));
		Button restore = tap(baks, 0);
		assertEquals(activity.getString(R.string.s22), restore.getText().toString());
		restore.performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(new File(app, "T4a.apk").exists());
		assertEquals("", titles(baks));
	}
}
