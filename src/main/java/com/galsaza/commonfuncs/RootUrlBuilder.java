/*
 * Builds links into the app's web site by appending URL-encoded parts to one fixed base address.
 */
package com.galsaza.commonfuncs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Pages of the app's web site.
 */
public final class RootUrlBuilder {
	private static final String SITE = "http://www.appsite.example/";

	private static String encode(String value) {
		try {
			// Every Java runtime must support UTF-8, so the catch only turns a checked exception
			// into an unchecked one.
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * E.g. build("root", "Pixel 7") gives http://www.appsite.example/root?model=Pixel+7.
	 */
	public static String build(String topic, String model) {
		// The topic is encoded as well, so a slash in it becomes %2F and stays inside one path
		// segment.
		return SITE + encode(topic) + "?model=" + encode(model);
	}

	/**
	 * The page about one system apk, e.g. http://www.appsite.example/apk?name=Browser.apk.
	 */
	public static String buildUrl(String apkFileName) {
		return SITE + "apk?name=" + encode(apkFileName);
	}
}
