// Stand-in for the Baidu Mobads ad SDK, which no registry serves: only the members the app calls.
package com.baidu.mobads;

public class AdSettings {

	private static String[] keys;

	public static void setKey(String[] keys) {
		AdSettings.keys = keys;
	}
}
