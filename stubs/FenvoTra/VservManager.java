/*
 * Stand-in for the ad SDK's VservManager, which no registry serves. It shows no ad: the start
 * "ad" hands control straight back to the MIDlet, the end "ad" ends it.
 */
package FenvoTra;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {
	/** True once the start ad is done, so startApp starts the game itself. */
	public static boolean startMainApp;

	private final MIDlet midlet;

	public VservManager(MIDlet midlet, Hashtable config) {
		this.midlet = midlet;
	}

	public void showAtStart() {
		startMainApp = true;
		((FenvoTra_2) midlet).startMainApp();
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
