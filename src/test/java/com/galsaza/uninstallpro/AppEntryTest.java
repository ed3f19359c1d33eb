/*
 * Checks AppEntry ordering under the sort mode stored in AppSettings slot 0. Mode 0 orders by
 * label, mode 1 by APK file size largest first, and mode 2 keeps load order. The setting is
 * global, so it is reset to 0 after the test.
 */
package com.galsaza.uninstallpro;

import static org.junit.Assert.assertEquals;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.galsaza.commonfuncs.AppSettings;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppEntryTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void resetSortMode() {
		AppSettings.setValue(0, 0);
	}

	@Test
	public void sortModeOrdersByLabelOrLargestFirstOrKeepsLoadOrder() throws Exception {
		String[] labels = { "beta", "Alpha", "gamma" };
		long[] sizes = { 100, 300, 200 };
		List<AppEntry> loaded = new ArrayList<>();
		for (int i = 0; i < 3; i++) {
			// Each entry's size comes from the file at sourceDir, whose length is set to 100, 300
			// and 200 bytes.
			File apk = tmp.newFile();
			try (RandomAccessFile f = new RandomAccessFile(apk, "rw")) {
				f.setLength(sizes[i]);
			}
			PackageInfo pi = new PackageInfo();
			pi.packageName = "org.sortmode.p" + i;
			pi.applicationInfo = new ApplicationInfo();
			pi.applicationInfo.packageName = pi.packageName;
			pi.applicationInfo.nonLocalizedLabel = labels[i];
			pi.applicationInfo.sourceDir = apk.getPath();
			loaded.add(new AppEntry(pi, RuntimeEnvironment.getApplication()));
		}
		// Mode 1 ranks 300, 200, 100, which gives Alpha gamma beta. Mode 2 gives load order, which
		// is what the stable Collections.sort leaves when pairs compare equal.
		String[] expected = { "Alpha beta gamma", "Alpha gamma beta", "beta Alpha gamma" };
		for (int mode = 0; mode < 3; mode++) {
			AppSettings.setValue(0, mode);
			// Each mode sorts a fresh copy in load order, so earlier sorts do not affect the
			// result.
			List<AppEntry> list = new ArrayList<>(loaded);
			Collections.sort(list);
			assertEquals(expected[mode], list.stream().map(e -> e.label).collect(Collectors.joining(" ")));
		}
	}
}
