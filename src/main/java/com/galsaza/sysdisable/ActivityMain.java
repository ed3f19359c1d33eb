/*
 * Lists either the APK files or the .bak files found in the system app directories, and the
 * showApk flag chooses which. reloadApps rescans the directories into apkList or bakList.
 * applyFilter copies the matching entries into the filtered list that the visible adapter reads,
 * and updateListVisibility shows the ListView for the current mode. The tab and dialog listeners
 * in this package set showApk and then call these methods in that order. Every edit in the search
 * field reruns applyFilter.
 */
package com.galsaza.sysdisable;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.galsaza.commonfuncs.FileUtils;
import com.galsaza.commonfuncs.TitledDialog;
import com.galsaza.uninstallpro.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ActivityMain extends Activity implements TextWatcher {
    boolean showApk = true;
    /**
     * Each mode keeps the full scan result and a filtered copy. The filtered list is the same
     * object its adapter displays, so it is cleared and refilled in place rather than replaced.
     */
    private List apkList = new ArrayList(), apkFiltered = new ArrayList();
    /**
     * The adapter is built from apkFiltered, so that field must be declared and initialised above
     * this one, or the adapter would receive null.
     */
    private AppListAdapter apkAdapter = new AppListAdapter(apkFiltered);
    private List bakList =  new ArrayList(), bakFiltered = new ArrayList();
    private AppListAdapter bakAdapter = new AppListAdapter(bakFiltered);

    final void updateListVisibility() {
        if (showApk) {
            findViewById(R.id.romdiy_main_listview_apk).setVisibility(View.VISIBLE);
            findViewById(R.id.romdiy_main_listview_bak).setVisibility(View.GONE);
        }
        else {
            findViewById(R.id.romdiy_main_listview_apk).setVisibility(View.GONE);
            findViewById(R.id.romdiy_main_listview_bak).setVisibility(View.VISIBLE);
        }
    }

    private final static String[] systemAppDirs = {
        "/system/app",
        "/system/priv-app"
    };

    /**
     * Rebuilds only the list for the current mode. The suffix test lowercases the whole path, so
     * Foo.APK counts as an APK. Sorting uses AppEntry.compareTo, which groups entries by category,
     * and the adapter's category headers depend on that grouping.
     */
    final void reloadApps() {
        if (showApk) {
            apkList.clear();
            for (File f : FileUtils.listFiles(systemAppDirs)) {
                if (f.getAbsolutePath().toLowerCase().endsWith(".apk")) {
                    AppEntry apkInfo = new AppEntry(f, this);
                    apkList.add(apkInfo);
                }
            }
            Collections.sort(apkList);
        }
        else {
            bakList.clear();
            for (File f : FileUtils.listFiles(systemAppDirs)) {
                if (f.getAbsolutePath().toLowerCase().endsWith(".bak")) {
                    AppEntry apkInfo = new AppEntry(f, this);
                    bakList.add(apkInfo);
                }
            }
            Collections.sort(bakList);
        }
    }

    private TitledDialog titleBar;
    @Override
    public void afterTextChanged(Editable s) {
        applyFilter();
    }

    /**
     * Refills the filtered list of the current mode from its full list, keeping the sorted order,
     * and then tells the adapter to redraw.
     */
    final void applyFilter() {
        if (showApk) {
            apkFiltered.clear();
            // titleBar is only set in onCreate, so this must not run before it.
            if (titleBar.hasSearchText()) {
                // Matching is a case-insensitive substring test on the title. The query cal keeps
                // Calendar and Local Call, and an empty search field keeps every entry.
                String query = titleBar.getSearchText().toLowerCase(Locale.getDefault());
                for (AppEntry apk : (List<AppEntry>) apkList) {
                    if (apk.title.toLowerCase(Locale.getDefault()).contains(query))
                        apkFiltered.add(apk);
                }
            }
            else {
                apkFiltered.addAll(apkList);
            }
            apkAdapter.notifyDataSetChanged();
        }
        else {
            bakFiltered.clear();
            if (titleBar.hasSearchText()) {
                String query = titleBar.getSearchText().toLowerCase(Locale.getDefault());
                for (AppEntry bak : (List<AppEntry>) bakList) {
                    if (bak.title.toLowerCase(Locale.getDefault()).contains(query))
                        bakFiltered.add(bak);
                }
            }
            else {
                bakFiltered.addAll(bakList);
            }
            bakAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.romdiy_main);

        ListView lvApk = (ListView) findViewById(R.id.romdiy_main_listview_apk);
        lvApk.setAdapter(apkAdapter);
        lvApk.setOnItemClickListener(new ApkItemClickListener());

        ListView lvBak = (ListView) findViewById(R.id.romdiy_main_listview_bak);
        lvBak.setAdapter(bakAdapter);
        lvBak.setOnItemClickListener(new BakItemClickListener());

        // The activity always starts in APK mode with the APK list shown.
        showApk = true;
        updateListVisibility();

        Button btSysApk = (Button) findViewById(R.id.romdiy_main_bt_sys_apk);
        btSysApk.setText(R.string.s02);
        btSysApk.setOnClickListener(new ApkTabClickListener(this));

        Button btSysBak = (Button) findViewById(R.id.romdiy_main_bt_sys_bak);
        btSysBak.setText(R.string.s03);
        btSysBak.setOnClickListener(new BakTabClickListener(this));

        // Search
        titleBar = new TitledDialog(this);
        titleBar.setTitle(R.string.s06);
        titleBar.setItems(FileUtils.getSearchHints(this));
        // Registering the activity as the watcher makes each search edit reach afterTextChanged
        // and so applyFilter.
        titleBar.addTextChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rescanning on every resume picks up changes made while another screen was in front. The
        // filter must run after it so the adapter sees the new list.
        reloadApps();
        applyFilter();
    }
}
