/*
 * Checks that the freeze screen marks each installed package by its enabled flag, so enabled apps
 * read as not frozen and disabled ones as frozen. Two packages that differ only in
 * ApplicationInfo.enabled are registered before the activity is built, and the rows, maps keyed by
 * field name, are collected by label.
 */
package com.galsaza.appfreeze;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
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
	 * Only the name and the enabled flag are set, so the enabled flag alone can decide the row's
	 * state.
	 */
	static void install(String name, boolean enabled) {
		PackageInfo pi = new PackageInfo();
		pi.packageName = name;
		pi.applicationInfo = new ApplicationInfo();
		pi.applicationInfo.packageName = name;
		pi.applicationInfo.enabled = enabled;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
	}

	@Test
	public void listShowsDisabledAppsAsFrozen() {
		install("com.example.on", true);
		install("com.example.off", false);
		ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
		ListAdapter adapter = ((ListView) activity.findViewById(R.id.sysuninstall_main_listview)).getAdapter();
		HashMap<String, String> states = new HashMap<String, String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			HashMap<?, ?> row = (HashMap<?, ?>) adapter.getItem(i);
			states.put((String) row.get("label"), (String) row.get("state"));
		}
		// labels fall back to the package name
		assertEquals("Not frozen", states.get("com.example.on"));
		assertEquals("Frozen", states.get("com.example.off"));
	}
}
