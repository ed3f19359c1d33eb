/*
 * Checks that the app-location screen lists only non-system packages, shows each one's storage
 * place from its flags, and opens the system details page when a row is tapped. Packages are
 * registered with the shadow package manager before the activity is built, so they exist when the
 * list is filled.
 */
package com.galsaza.app2sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.galsaza.uninstallpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
	/**
	 * Registers a package whose only set properties are its name and its application flags, so the
	 * flags alone decide listing and place.
	 */
	static void install(String name, int flags) {
		PackageInfo pi = new PackageInfo();
		pi.packageName = name;
		pi.applicationInfo = new ApplicationInfo();
		pi.applicationInfo.packageName = name;
		pi.applicationInfo.flags = flags;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
	}

	@Test
	public void listsUserAppsWithPlaceAndTapOpensDetails() {
		install("com.example.sys", ApplicationInfo.FLAG_SYSTEM);
		install("com.example.sd", ApplicationInfo.FLAG_EXTERNAL_STORAGE);
		install("com.example.in", 0);
		ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
		ListView list = activity.findViewById(R.id.sysuninstall_main_listview);
		ListAdapter adapter = list.getAdapter();
		// Maps each row's label to its position, because the test asserts no row order and must
		// find each package by name.
		HashMap<String, Integer> rows = new HashMap<String, Integer>();
		for (int i = 0; i < adapter.getCount(); i++)
			rows.put((String) ((HashMap<?, ?>) adapter.getItem(i)).get("label"), i);
		assertFalse(rows.containsKey("com.example.sys"));
		// labels fall back to the package name
		assertEquals("Internal storage", ((HashMap<?, ?>) adapter.getItem(rows.get("com.example.in"))).get("place"));
		int sd = rows.get("com.example.sd");
		assertEquals("SD card", ((HashMap<?, ?>) adapter.getItem(sd)).get("place"));

		// The tap uses the position found for the SD package; the intent it starts carries a
		// package URI built from that row's package name.
		list.performItemClick(null, sd, 0);
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
		assertEquals("package:com.example.sd", details.getDataString());
	}
}
