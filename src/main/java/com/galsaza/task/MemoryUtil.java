/*
 * Formats used and total memory for the task screen's subtitle. The total is read once, at class
 * load, from the first line of /proc/meminfo. Used memory is that total minus the available memory
 * ActivityManager reports at call time.
 */
package com.galsaza.task;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;

import com.galsaza.uninstallpro.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

 final class MemoryUtil {
   public static long totalMemory;

    static {
      MemoryUtil.totalMemory = 0;

      try {
          BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
          String content = reader.readLine();
          if (content != null) {
              // Takes the second whitespace-separated field, a kilobyte count, and multiplies it
              // by 1024 to get bytes; e.g. "MemTotal: 2048000 kB" gives 2097152000. The cast to
              // long before multiplying keeps the product from overflowing an int.
              MemoryUtil.totalMemory = (long) Integer.parseInt(content.split("\\s+")[1]) * 1024;
          }

          reader.close();
      } catch (IOException e) {
          e.printStackTrace();
      }

    }

    static String getMemorySummary(Context context) {
          StringBuilder summary = new StringBuilder(context.getResources().
              getString(R.string.s40)).append(" : ");
          ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
          ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

          manager.getMemoryInfo(memoryInfo);

        return summary.append(Formatter.formatFileSize(context, MemoryUtil.totalMemory -
           memoryInfo.availMem)).append("/").append(Formatter.formatFileSize
            (context, MemoryUtil.totalMemory)).toString();
    }
}
