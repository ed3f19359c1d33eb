/*
 * Compares labels by the default locale's collation rules rather than by raw char codes.
 */
package com.galsaza.commonfuncs;

import java.text.Collator;

public final class LabelComparator {
	/**
	 * The current locale's collator, for ordering labels as people read them.
	 */
	public static Collator getInstance() {
		return Collator.getInstance();
	}
}
