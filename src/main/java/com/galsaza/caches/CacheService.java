/*
 * Empties the three caches, each under its owner's class lock, then stops. START_NOT_STICKY means
 * a killed process does not restart it, and stopSelf(startId) stops only if no newer start has
 * arrived.
 */
package com.galsaza.caches;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started when the toolbox screen is destroyed; empties every cache map and stops itself.
 */
public class CacheService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Each clear holds the same lock as the loads of that cache, so a scan thread never sees
		// a map being cleared.
		synchronized (AppCache.class) {
			AppCache.entries.clear();
			AppCache.items.clear();
		}
		synchronized (PackageCache.class) {
			PackageCache.entries.clear();
		}
		synchronized (ApkCache.class) {
			ApkCache.entries.clear();
		}
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
