/*
 * Defines the cells of the toolbox grid and builds the list shown on this device. buildEntries
 * refills a static list with eight entries, action ids 1 to 6, 9 and 10, each pairing an icon with
 * a title resource. It then copies the entries marked available into a new list.
 * ToolBoxActivity.onItemClick dispatches on actionId, so ids must stay unique and match its
 * branches.
 */
package com.galsaza.toolbox;

import android.content.Context;

import com.facebook.ads.R;
import com.galsaza.commonfuncs.DataCleaner;
import com.galsaza.commonfuncs.PackageChecker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ToolEntry {
	/**
	 * The key ToolBoxActivity.onItemClick uses to decide what a tap does.
	 */
	int actionId;
	int iconRes, titleRes;
	boolean visible = true;
	private boolean showIfPro = true;
	private boolean showIfRoot = true;
	private boolean available = true;
	
	public static List buildEntries(Context context) {
		List result = new ArrayList();
		// The static list is created on first use and cleared on later calls, so repeated calls
		// never pile up duplicates; the returned list is new each time but holds the same entry
		// objects.
		if (entries == null) {
			entries = new ArrayList();
		} else {
			entries.clear();
		}
		
		ToolEntry entry;
		
		entry = new ToolEntry();
		entry.actionId = 1;
		// Some icons come from com.facebook.ads.R, imported here as R, and others from the app's
		// own R.
		entry.iconRes = R.drawable.abc_scrubber_control_off_mtrl_alpha;
		entry.titleRes = com.galsaza.uninstallpro.R.string.s06;
		entry.visible = true;
		entries.add(entry);

		entry = new ToolEntry();
		entry.actionId = 2;
		entry.iconRes = R.drawable.abc_scrubber_primary_mtrl_alpha;
		entry.titleRes = com.galsaza.uninstallpro.R.string.s08;
		entry.visible = true;
		entries.add(entry);

		entry = new ToolEntry();
		entry.actionId = 3;
		entry.iconRes = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
		entry.titleRes = com.galsaza.uninstallpro.R.string.s09;
		entry.visible = true;
		entries.add(entry);

		entry = new ToolEntry();
		entry.actionId = 4;
		entry.iconRes = R.drawable.abc_popup_background_mtrl_mult;
		entry.titleRes = com.galsaza.uninstallpro.R.string.s10;
		entry.visible = true;
		entries.add(entry);

		entry = new ToolEntry();
		entry.actionId = 5;
		entry.iconRes = com.galsaza.uninstallpro.R.drawable.icon_ice_96;
		entry.titleRes = com.galsaza.uninstallpro.R.string.s72;
		entry.visible = true;
		entries.add(entry);

		entry = new ToolEntry();
		entry.actionId = 6;
		entry.iconRes = com.galsaza.uninstallpro.R.drawable.icon_cache;
		entry.titleRes = com.galsaza.uninstallpro.R.string.s54;
		entry.visible = true;
		entries.add(entry);
		
		entry = new ToolEntry();
		entry.actionId = 9;
		entry.iconRes = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
		entry.titleRes = com.galsaza.uninstallpro.R.string.s11;
		entry.visible = true;
		entries.add(entry);
		
		entry = new ToolEntry();
		entry.actionId = 10;
		entry.iconRes = com.galsaza.uninstallpro.R.drawable.icon_rootdashi;
		entry.titleRes = com.galsaza.uninstallpro.R.string.s07;
		entry.visible = true;
		entries.add(entry);
		
		for (Iterator it = entries.iterator(); it.hasNext();) {
			entry = (ToolEntry) it.next();
			// Both show flags stay true, being private and never changed here, so an entry is
			// available when isRooted() or isMiui() returns true; if both return false for each
			// entry, the grid gets no entries.
			if (entry.showIfRoot && DataCleaner.isRooted() || entry.showIfPro && DataCleaner.isMiui()) {
				entry.available = true;
			} else {
				entry.available = false;
			}
			if(entry.actionId==0){//这一步检测是否是market查看，返回true就添加，返回false就删掉，等于没有。
				entry.available=PackageChecker.isInstalled(context,"com.android.vending");
			}
			if (entry.available) {
				result.add(entry);
			}
		}
		
		return result;
	}
	private static List entries = null;
}
