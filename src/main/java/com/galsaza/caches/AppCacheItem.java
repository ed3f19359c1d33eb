package com.galsaza.caches;

import com.galsaza.commonfuncs.AppEntry;

/**
 * An AppEntry built and kept by AppCache.get.
 */
public class AppCacheItem extends AppEntry {
}
