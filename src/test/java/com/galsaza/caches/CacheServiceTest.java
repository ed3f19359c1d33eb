/*
 * Checks that destroying the toolbox activity starts CacheService, and that running the service
 * empties every cache and then stops itself. Entries are read from AppCache, PackageCache and
 * ApkCache before the service runs and again after it. A different object afterwards for each
 * lookup shows that each cache was emptied.
 */
package com.galsaza.caches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.galsaza.toolbox.ToolBoxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CacheServiceTest {
	@Test
	public void closingTheToolboxStartsCacheServiceWhichEmptiesAllCachesAndStops() throws Exception {
		Robolectric.buildActivity(ToolBoxActivity.class).setup().destroy();
		Application app = RuntimeEnvironment.getApplication();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(CacheService.class.getName(), started.getComponent().getClassName());
		File apk = new File(app.getFilesDir(), "a.apk");
		PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
		Object[] before = { AppCache.load(apk, app), AppCache.get(pi, app), PackageCache.load(pi, app), ApkCache.load(apk, app) };
		// startCommand with flags 0 and start id 1 runs the clearing, after which the service must
		// have stopped itself.
		CacheService service = Robolectric.buildService(CacheService.class, started).create().startCommand(0, 1).get();
		assertTrue(shadowOf(service).isStoppedBySelf());
		Object[] after = { AppCache.load(apk, app), AppCache.get(pi, app), PackageCache.load(pi, app), ApkCache.load(apk, app) };
		for (int i = 0; i < before.length; i++)
			assertNotSame(before[i], after[i]);
	}
}
