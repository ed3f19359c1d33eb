/*
 * A process-wide map guarded by the class lock; nothing is saved, so every value is lost when the
 * process ends.
 */
package com.galsaza.commonfuncs;

import java.util.HashMap;

/**
 * Settings of this run, by key. Key 0 is the sort mode of the user-app list: 0 by label, 1 by
 * size, any other value in load order.
 */
public final class AppSettings {
	private static final HashMap<Integer, Integer> values = new HashMap<Integer, Integer>();

	public static synchronized void setValue(int key, int value) {
		values.put(key, value);
	}

	public static synchronized int getSortMode() {
		Integer mode = values.get(0);
		// No value stored yet means 0, sort by label.
		return mode == null ? 0 : mode;
	}
}
