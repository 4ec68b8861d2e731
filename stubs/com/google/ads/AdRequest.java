// Stand-in for the ad SDK (com.google.ads), which no registry serves: only the members the app calls.
package com.google.ads;

public class AdRequest {
	boolean testing;

	public void setTesting(boolean testing) {
		this.testing = testing;
	}
}
