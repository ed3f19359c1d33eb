/*
 * Checks AppInfo's natural order for system apps: a larger category kind comes first, then labels
 * are compared by a collator so letter case does not split them. The labels run opposite to the
 * package names, so ordering by package name would fail the check.
 */
package com.galsaza.sysuninstall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {
	@Test
	public void systemAppsSortByLargerCategoryThenCollatedLabel() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageManager pm = app.getPackageManager();
		// A launcher (kind 1) and two of kind 0 whose labels run against their package names.
		String[][] apps = { { "org.sort.a", "Beta" }, { "org.sort.launcher", "Zed" }, { "org.sort.b", "alpha" } };
		List<AppInfo> list = new ArrayList<>();
		for (String[] a : apps) {
			PackageInfo pi = new PackageInfo();
			pi.packageName = a[0];
			pi.applicationInfo = new ApplicationInfo();
			pi.applicationInfo.packageName = a[0];
			pi.applicationInfo.nonLocalizedLabel = a[1];
			pi.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
			shadowOf(pm).installPackage(pi);
			// Each AppInfo is built from the package info read back through the package manager,
			// so its label comes from nonLocalizedLabel.
			list.add(new AppInfo(pm.getPackageInfo(a[0], 0), app));
		}
		Collections.sort(list);
		// The launcher, kind 1, leads; then alpha comes before Beta, although plain string order
		// would put the capital B first.
		assertEquals("Zed alpha Beta", list.stream().map(e -> e.label).collect(Collectors.joining(" ")));
	}
}
