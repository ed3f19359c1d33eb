/*
 * Walks the app-freeze guide by tapping its rows and confirming each dialog. Step 0 copies the
 * bundled task-manager apk into the files folder and opens the installer, step 1 launches the app,
 * and step 3 refuses a disabled package. Steps 4 and 2 clear the app's cache and then its data,
 * and step 6 wipes this app's own data, opens the freeze screen and finishes. Each test gets a
 * fresh guide from openGuide.
 */
package com.galsaza.guide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;

import com.galsaza.commonfuncs.FileUtils;
import com.galsaza.uninstallpro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityGuideOfAppFreezeTest {
	/**
	 * created holds the topmost folder the clear test had to make, so removeCreated can delete the
	 * whole chain in one call.
	 */
	MainActivityGuideOfAppFreeze guide;
	File created;

	@Before
	public void openGuide() {
		guide = Robolectric.buildActivity(MainActivityGuideOfAppFreeze.class).setup().get();
	}

	@After
	public void removeCreated() {
		if (created != null)
			FileUtils.delete(created);
	}

	/**
	 * Every step asks before acting; the positive button runs it, and idling the looper lets
	 * posted work finish before assertions.
	 */
	private void confirmRow(int position) {
		((ListView) guide.findViewById(R.id.guide_listview)).performItemClick(null, position, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void taskManagerStepsInstallItThenLaunchItOrSayItIsDisabled() throws Exception {
		confirmRow(0);
		File copy = new File(guide.getFilesDir(), "iTask_1.3.apk");
		assertArrayEquals(Files.readAllBytes(new File("target/assets/iTask_1.3.apk").toPath()),
				Files.readAllBytes(copy.toPath()));
		Intent install = shadowOf(guide).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(copy), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());

		// Registering a launcher activity for the package makes it resolvable and launchable to
		// the guide.
		ShadowPackageManager pm = shadowOf(guide.getPackageManager());
		ComponentName main = new ComponentName("zsj.android.taskmanager", "zsj.android.taskmanager.Main");
		pm.addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(main, launcher);
		confirmRow(0);
		// Once the package resolves, confirming step 0 again starts no activity.
		assertNull(shadowOf(guide).getNextStartedActivity());
		confirmRow(1);
		assertEquals(main, shadowOf(guide).getNextStartedActivity().getComponent());

		guide.getPackageManager().setApplicationEnabledSetting("zsj.android.taskmanager",
				PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
		// With the package disabled, step 3 starts nothing and shows a dialog titled with that
		// string instead.
		confirmRow(3);
		assertNull(shadowOf(guide).getNextStartedActivity());
		assertEquals(guide.getString(R.string.s73), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void clearStepsEmptyTheTaskManagersCacheThenItsDataAsRoot() throws Exception {
		File data = new File(Environment.getDataDirectory(), "data/zsj.android.taskmanager");
		// Climbs to the first existing ancestor, remembering the last missing folder as the root
		// to delete after the test.
		for (File f = data; !f.exists(); f = f.getParentFile())
			created = f;
		File cached = new File(data, "cache/c");
		File kept = new File(data, "f");
		cached.getParentFile().mkdirs();
		assertTrue(cached.createNewFile() && kept.createNewFile());
		// Step 4 clears only the cache folder, so the file beside it stays; step 2 then empties
		// the data folder but leaves the folder itself.
		confirmRow(4);
		assertFalse(cached.exists());
		assertTrue(kept.exists());
		confirmRow(2);
		assertEquals(0, data.list().length);
	}

	@Test
	public void lastStepClearsOwnDataOpensTheFreezeScreenAndClosesTheGuide() throws Exception {
		File own = new File(guide.getFilesDir(), "own");
		assertTrue(own.createNewFile());
		confirmRow(6);
		assertFalse(own.exists());
		assertEquals("com.galsaza.appfreeze.ActivityMain",
				shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}
}
