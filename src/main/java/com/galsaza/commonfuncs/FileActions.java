/*
 * Builds shell command strings for root-only actions and runs them through runAsRoot. runAsRoot
 * starts su, feeds it the whole script on its input and reports whether it exited with status 0.
 * Paths and package names pass through quote before they reach the shell.
 */
package com.galsaza.commonfuncs;

import android.os.Environment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Actions that need root. Each runs its commands through su, found on PATH, and succeeds when su
 * exits with status 0.
 */
public final class FileActions {
	/**
	 * Ends in a semicolon rather than &&, and hides errors, so a failed remount does not stop the
	 * command after it.
	 */
	private static final String REMOUNT = "mount -o remount,rw /system 2>/dev/null; ";

	/**
	 * Writes the commands to su's input, joined so the first failure ends the run.
	 */
	public static boolean runAsRoot(String... commands) {
		StringBuilder script = new StringBuilder();
		for (String command : commands)
			script.append(script.length() == 0 ? "" : " && ").append(command);
		try {
			Process su = new ProcessBuilder("su").redirectErrorStream(true).start();
			OutputStream in = su.getOutputStream();
			in.write((script + "\n").getBytes("UTF-8"));
			in.close();
			InputStream out = su.getInputStream();
			// The output, with errors merged into it, is read to the end so su never blocks on a
			// full pipe before waitFor.
			while (out.read() != -1) {
			}
			return su.waitFor() == 0;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return false;
	}

	private static String quote(String path) {
		// Wraps the text in single quotes and turns each embedded quote into '\''; for example
		// O'Neil becomes 'O'\''Neil'.
		return "'" + path.replace("'", "'\\''") + "'";
	}

	private static String withExtension(String path, String extension) {
		// The path must contain a dot: otherwise lastIndexOf gives -1 and substring(0, -1) throws.
		return path.substring(0, path.lastIndexOf('.')) + extension;
	}

	/**
	 * Disables a system app: its .apk becomes .bak.
	 */
	public static boolean fixApk(String apkPath) {
		return runAsRoot(REMOUNT + "mv " + quote(apkPath) + " " + quote(withExtension(apkPath, ".bak")));
	}

	/**
	 * Restores a disabled system app: its .bak becomes .apk again.
	 */
	public static boolean fixBak(String bakPath) {
		return runAsRoot(REMOUNT + "mv " + quote(bakPath) + " " + quote(withExtension(bakPath, ".apk")));
	}

	/**
	 * Removes a system apk, so that the system's uninstall of its package can finish.
	 */
	public static boolean canUninstall(String apkPath) {
		return runAsRoot(REMOUNT + "rm " + quote(apkPath));
	}

	public static boolean uninstallAsRoot(List<String> packageNames) {
		String[] commands = new String[packageNames.size()];
		for (int i = 0; i < commands.length; i++)
			commands[i] = "pm uninstall " + quote(packageNames.get(i));
		return runAsRoot(commands);
	}

	private static String dataDir(String packageName) {
		return quote(Environment.getDataDirectory() + "/data/" + packageName);
	}

	public static boolean clearData(String packageName) {
		return runAsRoot("rm -rf " + dataDir(packageName) + "/*");
	}

	public static boolean clearCache(String packageName) {
		return runAsRoot("rm -rf " + dataDir(packageName) + "/cache/*");
	}
}
