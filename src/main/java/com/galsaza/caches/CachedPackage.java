package com.galsaza.caches;

import com.galsaza.commonfuncs.PackageData;

/**
 * A PackageData built and kept by PackageCache.load.
 */
public class CachedPackage extends PackageData {
}
