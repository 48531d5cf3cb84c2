/*
 * Runs the game as a MIDlet, putting a Vserv ad step in front of it. startApp hands control to
 * VservManager with an ad configuration until VservManager.startMainApp is true, and from then on
 * it calls startMainApp. The first startMainApp call builds the Game, shows it and runs it on its
 * own thread. Later calls only set the Game's pause flag. pauseApp stops the Game's five sound
 * players and marks a pause when gameplay is on screen.
 */
package FenvoTra;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.media.MediaException;
import javax.microedition.midlet.MIDlet;

public class FenvoTra_2 extends MIDlet {

	protected boolean started;

	public boolean gamestart;
	// MainCanvas
	Game game;
	/* Vserv Start */
	static Hashtable configHashTable;
	static MIDlet vservMidlet;
	/**
	 * Stops repeated startApp calls from building a second ad configuration and VservManager while
	 * the main app has not started yet.
	 */
	static boolean isStartInstanceRunning = false;

	/* Vserv Close */

	public void startMainApp() {

		if (!started) {
			
			try {
				try {
					game = new Game(this);
				} catch (Exception e) {
					e.printStackTrace();
				}
				Display.getDisplay(this).setCurrent(game);
				new Thread(game).start();
			} catch (Exception e) {
			}
			started = true;
		} else if (started) {
			// Later calls, such as a resume after a pause, keep the existing Game and only set its
			// pause check flag to 1.
			game.gamepausecheck = 1;
		}
	}

	public void pauseMainApp() {
		try {
			// If any stop throws MediaException, the remaining players are not stopped and the
			// pause flags below are not set.
			game.soundplay[0].stop();
			game.soundplay[1].stop();
			game.soundplay[2].stop();
			game.soundplay[3].stop();
			game.soundplay[4].stop();

			// The pause flags are set only when the current screen is gameplay.
			if (M.GameScreen == M.GamePlay) {
				game.checkpause = true;
				game.gamepausecheck = 1;
			}
		} catch (MediaException ex) {
			ex.printStackTrace();
		}

	}

	public void destroyApp(boolean unconditional) {
		
	}

	public void pauseApp() {
		/* Vserv Start */
		if (!VservManager.startMainApp) {
			return;

		}
		/* Vserv Close */
		pauseMainApp();
	}

	public void constructorMainApp() {
	}

	/* Vserv Start */
	protected void startApp() {
		if (VservManager.startMainApp) {
			startMainApp();

		} else {
			if (isStartInstanceRunning) {
				return;
			}
			isStartInstanceRunning = true;

			configHashTable = new Hashtable();
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("staticAdTemplate", "staticAd_start.txt");
			configHashTable.put("zoneId", "YOUR_ZONE_ID");
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("showAds", "true");

			new VservManager(this, configHashTable).showAtStart();
		}
	}
	/* Vserv Close */

}
