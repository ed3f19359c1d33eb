/*
 * A fixed table of well-known preinstalled packages, each with a kind, a risk level and a Chinese
 * description of what removing it does. The static block runs once, on first use of the class. It
 * hands every record to storeCopy together with the records map. The constructor is private, so
 * the static map is the only way in.
 */
package com.galsaza.appinfo;

import java.util.HashMap;

/**
 * A small table of common preinstalled Android packages, keyed by package name. PackageCategory
 * uses a record from here before trying its name rules.
 */
final class KnownPackages {
	/**
	 * Raw HashMap filled only by the static block below, so anything read from it comes out as
	 * Object and must be cast.
	 */
	static HashMap records = new HashMap();

	// kind: 0 unknown, 1 removing it breaks the phone, 2 system component, 3 take care,
	// 4 and 5 safe to remove. level: 1 (most risky) to 5.
	static {
		new PackageRecord().setPackageName("android").setKind(1).setLevel(1).setDescription("安卓系统框架，移除后手机无法开机").storeCopy(records);
		new PackageRecord().setPackageName("com.android.phone").setKind(1).setLevel(1).setDescription("电话，移除后无法拨打电话").storeCopy(records);
		new PackageRecord().setPackageName("com.android.systemui").setKind(1).setLevel(1).setDescription("系统界面，包括状态栏和通知栏，移除后无法正常使用手机").storeCopy(records);
		new PackageRecord().setPackageName("com.android.settings").setKind(1).setLevel(1).setDescription("系统设置，移除后无法修改手机设置").storeCopy(records);
		new PackageRecord().setPackageName("com.android.packageinstaller").setKind(2).setLevel(2).setDescription("软件包安装程序，移除后无法安装或卸载应用").storeCopy(records);
		new PackageRecord().setPackageName("com.android.bluetooth").setKind(2).setLevel(2).setDescription("蓝牙服务，移除后无法使用蓝牙").storeCopy(records);
		// Kind and level usually move together but not here: this kind 3 record is level 2, one
		// step riskier than the other kind 3 entries.
		new PackageRecord().setPackageName("com.android.inputmethod.latin").setKind(3).setLevel(2).setDescription("安卓键盘，没有其它输入法时移除会导致无法输入文字").storeCopy(records);
		new PackageRecord().setPackageName("com.android.vending").setKind(3).setLevel(3).setDescription("谷歌应用商店，移除后无法从商店安装或更新应用").storeCopy(records);
		new PackageRecord().setPackageName("com.google.android.gms").setKind(3).setLevel(3).setDescription("谷歌服务，许多谷歌应用依赖它，请谨慎移除").storeCopy(records);
		// The name rules would call this a provider (kind 2); the record says it is safe to remove.
		new PackageRecord().setPackageName("com.android.providers.downloads.ui").setKind(4).setLevel(4).setDescription("下载管理的界面，可以移除，下载功能本身不受影响").storeCopy(records);
		new PackageRecord().setPackageName("com.android.browser").setKind(4).setLevel(4).setDescription("自带浏览器，可以移除，建议先安装其它浏览器").storeCopy(records);
		new PackageRecord().setPackageName("com.android.gallery3d").setKind(4).setLevel(4).setDescription("图库，可以移除，移除后需用其它应用查看图片").storeCopy(records);
		// The kind 5 records are all level 5, the least risky end of the scale.
		new PackageRecord().setPackageName("com.android.email").setKind(5).setLevel(5).setDescription("电子邮件，可以安全移除").storeCopy(records);
		new PackageRecord().setPackageName("com.android.calculator2").setKind(5).setLevel(5).setDescription("计算器，可以安全移除").storeCopy(records);
		new PackageRecord().setPackageName("com.android.music").setKind(5).setLevel(5).setDescription("音乐播放器，可以安全移除").storeCopy(records);
	}

	private KnownPackages() {
	}
}
