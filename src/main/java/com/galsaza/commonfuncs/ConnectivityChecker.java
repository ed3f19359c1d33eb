package com.galsaza.commonfuncs;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class ConnectivityChecker {
	/**
	 * True when a network interface other than loopback is up and has an address.
	 */
	public static boolean isConnected() {
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (ni.isUp() && !ni.isLoopback() && ni.getInetAddresses().hasMoreElements())
					return true;
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return false;
	}
}
