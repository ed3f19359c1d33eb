/*
 * Lists installed system packages, filters them by label and acts on a tapped entry through a
 * dialog. loadApps fills and sorts the static allApps; filterApps copies the matching entries into
 * filteredApps, the list the static adapter wraps, and notifies it. The tapped entry stays in the
 * static selectedApp for the dialog listeners, so a tap must come before any listener runs.
 * onResume and each finished action reload and refilter.
 */
package com.galsaza.sysuninstall;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.commonfuncs.FileActions;
import com.galsaza.commonfuncs.FileUtils;
import com.galsaza.commonfuncs.TitledDialog;
import com.galsaza.uninstallpro.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ActivityMain extends Activity implements TextWatcher, AdapterView.OnItemClickListener {
   static AppInfo selectedApp;
   static List allApps;
   /**
    * The adapter holds this same list, so it is cleared and refilled in place; reassigning it
    * would leave the view showing the old list.
    */
   static List filteredApps;
   static AppListAdapter adapter;
   private TitledDialog titleBar;

   static{
      ActivityMain.allApps=new ArrayList();
      ActivityMain.filteredApps=new ArrayList();
      ActivityMain.adapter=new AppListAdapter(ActivityMain.filteredApps);
   }

   public ActivityMain() {
      super();
   }

   /**
    * Keeps packages with FLAG_SYSTEM set and sorts them with AppInfo.compareTo. It does not notify
    * the adapter, so callers follow it with filterApps.
    */
   final void loadApps() {
      ActivityMain.allApps.clear();

      List<PackageInfo> list = this.getPackageManager().getInstalledPackages(0);
      for (PackageInfo packageInfo : list){
         if((packageInfo.applicationInfo.flags& ApplicationInfo.FLAG_SYSTEM)>0){
            ActivityMain.allApps.add(new AppInfo(packageInfo, this));
         }
      }


      Collections.sort(ActivityMain.allApps);
   }

   /**
    * Matches case-insensitively by lowercasing both sides with the default locale; e.g. the search
    * "Cam" keeps "Camera". With no search text every entry is copied, so the sorted order is kept
    * either way.
    */
   final void filterApps() {
      ActivityMain.filteredApps.clear();
      if(this.titleBar.hasSearchText()) {
         String keywords = this.titleBar.getSearchText().toLowerCase(Locale.getDefault());
         for (AppInfo appInfo : (List<AppInfo>) ActivityMain.allApps){
            if(appInfo.label.toLowerCase(Locale.getDefault()).contains(keywords)) {
               ActivityMain.filteredApps.add(appInfo);
               }
         }

         }else{
            ActivityMain.filteredApps.addAll(ActivityMain.allApps);
         }
      ActivityMain.adapter.notifyDataSetChanged();
   }

   public void afterTextChanged(Editable editabletext) {
      this.filterApps();
   }

   public void beforeTextChanged(CharSequence charSequence, int start, int textLength, int after) {

   }

   /**
    * Runs when the delete screen started by UninstallOrHelpListener returns, without checking the
    * request or result codes. If the package's folder under the data directory exists, a dialog
    * offers clearing data or cache; otherwise FileActions.clearData runs and the list reloads.
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      if(ActivityMain.selectedApp ==null){
         DialogBuilder dialogBuilder = new DialogBuilder(this);
         dialogBuilder.setMessage("Memory Too Low, this app is disabled now, check it in safe mode");
         dialogBuilder.show();
         this.loadApps();
         this.filterApps();
         return;
      }

      File file=new File(Environment.getDataDirectory()+"/data/"+ ActivityMain.selectedApp.packageName);
      if(file.exists()){
         DialogBuilder dialogBuilder = new DialogBuilder(this);
         dialogBuilder.setPositiveButton("#1", new ClearDataListener(this));
         dialogBuilder.setNegativeButton("#2", new ClearCacheListener(this));
         dialogBuilder.setTitle(R.string.s56);
         dialogBuilder.show();
         return;
      }

      FileActions.clearData(ActivityMain.selectedApp.packageName);
      this.loadApps();
      this.filterApps();

   }

   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.sysuninstall_main);
      ListView listView=(ListView)this.findViewById(R.id.sysuninstall_main_listview);
      listView.setAdapter(ActivityMain.adapter);
      listView.setOnItemClickListener(this);
      this.titleBar=new TitledDialog(this);
      this.titleBar.setTitle(R.string.s06);
      this.titleBar.setSubtitle(FileUtils.getSummary(this));
      this.titleBar.addTextChangedListener(this);
   }

   /**
    * selectedApp is set before the dialog is built because every button listener reads it. The two
    * isUpdated checks are complementary, so exactly one neutral button is set: plain uninstall for
    * updated apps, uninstall-or-help otherwise.
    */
   public void onItemClick(AdapterView adapterView, View view, int position, long id) {
      ActivityMain.selectedApp =(AppInfo)adapterView.getItemAtPosition(position);
      DialogBuilder dialogBuilder = new DialogBuilder(view.getContext());

      dialogBuilder.setTitle(ActivityMain.selectedApp.label);
      dialogBuilder.appendMessage(ActivityMain.selectedApp.packageName).appendMessage(ActivityMain.selectedApp.apkPath).appendMessage(ActivityMain.selectedApp.notesText).appendMessage(ActivityMain.selectedApp.summaryText);

      if(ActivityMain.selectedApp.isUpdated()) {
         dialogBuilder.setNeutralButton(R.string.s97, new UninstallListener(this));
         }


      if(!ActivityMain.selectedApp.isUpdated()) {
         dialogBuilder.setNeutralButton(R.string.s36, new UninstallOrHelpListener(this));
         }

      dialogBuilder.setPositiveButton(R.string.s24,new OpenAppPageListener(this));
      dialogBuilder.show();
   }

   public void onResume() {
      super.onResume();
      this.loadApps();
      this.filterApps();
   }

   public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

   }
}
