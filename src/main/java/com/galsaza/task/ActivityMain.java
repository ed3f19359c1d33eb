/*
 * Shows running packages, listing those with running services first, and opens the system details
 * screen for a tapped package. refreshProcessList rebuilds the static runningApps list, which the
 * static adapter reads, from running processes and services. onResume refreshes the list and sets
 * the title and memory summary. The kill-all and refresh buttons call back into refreshProcessList
 * and the titleBar field.
 */
package com.galsaza.task;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galsaza.commonfuncs.PackageChecker;
import com.galsaza.commonfuncs.TitledDialog;
import com.galsaza.uninstallpro.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xavier.lib.XavierAPI;

public class ActivityMain extends Activity implements AdapterView.OnItemClickListener {
   static List runningApps;
   static ProcessListAdapter adapter;
   TitledDialog titleBar;

   static{
      ActivityMain.runningApps=new ArrayList();
      ActivityMain.adapter=new ProcessListAdapter(ActivityMain.runningApps);
   }

   public ActivityMain() {
      super();
   }

   final void refreshProcessList() {
      ActivityMain.runningApps.clear();

      ActivityMain.adapter.notifyDataSetChanged();
      ActivityManager activityManager = (ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE);

      for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()){
         for (String packageName : processInfo.pkgList) {
            // A process can carry several packages; each name is added once, because contains
            // relies on ProcessInfo.equals comparing package names.
            if(!ActivityMain.runningApps.contains(new ProcessInfo(packageName, this))) {
               ActivityMain.runningApps.add(new ProcessInfo(packageName, this));
               }
         }
            }


      // Asks for at most 200 running services. The part of the service class name after its last
      // dot, e.g. "SyncService" from ".sync.SyncService", goes to every entry whose package
      // matches ignoring case. Services of packages not already listed are dropped.
      for (ActivityManager.RunningServiceInfo serviceInfo : activityManager.getRunningServices(200)){
            String shortClassName = serviceInfo.service.getShortClassName();
            shortClassName = shortClassName.substring(shortClassName.lastIndexOf(".") + 1);

            String packageName=serviceInfo.service.getPackageName();

         for (ProcessInfo processInfo : (List<ProcessInfo>) ActivityMain.runningApps) {
               if(processInfo.packageName.equalsIgnoreCase(packageName)) {
                  processInfo.serviceNames.add(shortClassName);
                  }
               }
         }


      // Sorting uses ProcessInfo.compareTo, which depends on serviceNames, so it must come after
      // the services are attached.
      Collections.sort(ActivityMain.runningApps);

      ActivityMain.adapter.notifyDataSetChanged();
   }

   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.task_main);

      XavierAPI.showInterstitial(this);

      ListView listView=(ListView)this.findViewById(R.id.task_main_listview);
      listView.setAdapter(ActivityMain.adapter);
      listView.setOnItemClickListener(this);
      this.titleBar=new TitledDialog(this);

      this.findViewById(R.id.task_main_bt_kill_all).setOnClickListener(new KillAllListener(this));
      this.findViewById(R.id.task_main_bt_refresh_list).setOnClickListener(new RefreshListener(this));
   }

   public void onItemClick(AdapterView adapterView, View view, int position, long id) {
      ProcessInfo processInfo = (ProcessInfo)adapterView.getAdapter().getItem(position);
      Intent intent =PackageChecker.getDetailsIntent(processInfo.packageName);
      view.getContext().startActivity(intent);
   }

   public void onResume() {
      super.onResume();
    this.refreshProcessList();
      this.titleBar.setTitle(R.string.s09);
    this.titleBar.setSubtitle(MemoryUtil.getMemorySummary(this));
   }
}
