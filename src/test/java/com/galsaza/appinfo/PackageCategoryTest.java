/*
 * Checks PackageCategory's lookups: a known record beats the name rules, the first matching name
 * rule wins, and an unmatched name falls to kind 0 and its label resource.
 */
package com.galsaza.appinfo;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.galsaza.uninstallpro.R;

import org.junit.Test;

public class PackageCategoryTest {
	@Test
	public void knownRecordWinsThenFirstMatchingNameRule() {
		// Known with kind 4, although its name starts like a provider (kind 2).
		assertEquals(4, PackageCategory.getCategory("com.android.providers.downloads.ui"));
		assertEquals(Color.GREEN, PackageCategory.getColor("com.android.providers.downloads.ui"));
		// Mixed-case input still matches the provider rule, so name matching ignores case.
		assertEquals(2, PackageCategory.getCategory("Com.Android.Providers.Media"));
		// "launcher" is tested before "widget".
		assertEquals(1, PackageCategory.getCategory("my.launcher.widget"));
		assertEquals(0xffff0000, PackageCategory.getColor("my.launcher.widget"));
		assertEquals(0, PackageCategory.getCategory("org.example.notes"));
		assertEquals(R.string.s44, PackageCategory.getLabelId("org.example.notes"));
	}
}
