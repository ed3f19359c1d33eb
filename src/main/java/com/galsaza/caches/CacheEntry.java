package com.galsaza.caches;

import com.galsaza.commonfuncs.ApkInfo;

/**
 * An ApkInfo built and kept by AppCache.load.
 */
public class CacheEntry extends ApkInfo {
}
