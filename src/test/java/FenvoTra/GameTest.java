/*
 * Drives the game MIDlet through a headless MicroEmulator phone, sharing one MIDlet, one Game
 * canvas and one off-screen image across every test. startPhone launches the phone once and polls
 * until the Game is shown. Tests move the game in two ways: tick paints frames on the test thread,
 * while waitFor and sleeps let the MIDlet's own thread advance it. Game state such as the current
 * screen, selselect, the stored best score and the pause flag carries from test to test, so most
 * tests first call menu() to stop the run loop and start a fresh round.
 */
package FenvoTra;

import static org.junit.Assert.*;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Plays the game in MicroEmulator's headless phone. One MIDlet runs for the whole class, so the
 * tests run in name order: the jobs first (job 12 ends the MIDlet), then the rules, which tick
 * the game by hand.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {
	static FenvoTra_2 midlet;
	static Game g;
	/**
	 * Taken before Headless.main, so job01's 6 to 10 second window for the start ad includes the
	 * phone's start-up time.
	 */
	static long started;
	/**
	 * Matches the 240 by 400 device size passed to the emulator, so frames painted by tick have a
	 * full-size surface.
	 */
	static Image screen;
	/**
	 * Synchronized because the emulator's threads add messages while the test thread polls and
	 * removes them.
	 */
	static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

	@BeforeClass
	public static void startPhone() throws Exception {
		started = System.currentTimeMillis();
		// The system class loader makes the MIDlet and the test share classes, so static fields
		// such as VservManager.startMainApp and M.GameScreen hold the same values for both; record
		// stores are kept in memory.
		Headless.main(new String[] { "--resizableDevice", "240", "400", "--rms", "memory",
				"--appclassloader", "system", "FenvoTra.FenvoTra_2" });
		screen = Image.createImage(240, 400);
		midlet = (FenvoTra_2) MIDletBridge.getCurrentMIDlet();
		// Polls up to 100 times at 50 ms, about 5 s; if the Game never appears, g stays null and
		// every test fails.
		for (int i = 0; i < 100 && g == null; i++) {
			g = (Game) Display.getDisplay(midlet).getCurrent();
			Thread.sleep(50);
		}
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable e) {
				messages.add(text);
			}
		});
	}

	/**
	 * Calls paint directly, so the game advances n frames at once, without waiting for its own
	 * timing.
	 */
	static void tick(int n) {
		for (int i = 0; i < n; i++)
			g.paint(screen.getGraphics());
	}

	/**
	 * Gives up after 500 frames, and the assertion then reports the screen actually reached.
	 */
	static void tickUntil(int gameScreen) {
		for (int i = 0; i < 500 && M.GameScreen != gameScreen; i++)
			tick(1);
		assertEquals(gameScreen, M.GameScreen);
	}

	/**
	 * Used for screens that only the MIDlet's own thread reaches; polls every 20 ms until the
	 * deadline.
	 */
	static void waitFor(int gameScreen, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (M.GameScreen != gameScreen && System.currentTimeMillis() < end)
			Thread.sleep(20);
		assertEquals(gameScreen, M.GameScreen);
	}

	/**
	 * The 100 ms sleep gives the run loop time to see checkpause; serviceRepaints flushes any
	 * pending paint so it cannot overlap the frames that tick paints next.
	 */
	static void stopLoop() throws InterruptedException {
		g.checkpause = true;
		Thread.sleep(100);
		g.serviceRepaints();
	}

	/** A new round on the menu with Play highlighted, as after Skip. */
	static void menu() throws InterruptedException {
		// The loop is stopped before gameInit so a concurrent frame cannot change the fresh round.
		stopLoop();
		g.gameInit();
		// Selection 1 is Play; the menu tests show 2 toggles sound, 3 About, 4 high score, 5 Help
		// and 6 Exit.
		g.selselect = 1;
	}

	static void play() throws InterruptedException {
		menu();
		key(Canvas.FIRE);
		tickUntil(M.GamePlay);
	}

	/**
	 * getKeyCode maps a game action to this device's key code, so the tests do not rely on a
	 * particular keypad layout.
	 */
	static void key(int gameAction) {
		g.keyPressed(g.getKeyCode(gameAction));
	}

	static void tap(int x, int y) {
		g.pointerPressed(x, y);
		g.pointerReleased(x, y);
	}

	/**
	 * Taps the centre of a button drawn with its top-left corner at (x, y); a 40 by 20 button at
	 * (0, 380) is tapped at (20, 390).
	 */
	static void tapOn(Image button, int x, int y) {
		tap(x + button.getWidth() / 2, y + button.getHeight() / 2);
	}

	static void tapBack() {
		tapOn(g.mImg_Back[0], (g.mMaxX - g.mImg_Back[0].getWidth()) / 2,
				g.mMaxY - g.mImg_Back[0].getHeight());
	}

	/**
	 * Waits up to 2 s, then removes the text, so each later await needs a new request; job02
	 * expects three.
	 */
	static void awaitMessage(String text) throws InterruptedException {
		for (int i = 0; i < 100 && !messages.contains(text); i++)
			Thread.sleep(20);
		assertTrue(messages.remove(text));
	}

	/** Item of the given gift code on platform 0, right under the cat; other platforms far below. */
	static void itemUnderCat(int gift) {
		// The other platforms are parked at y 2000 and above with gift 20, the code a platform
		// keeps after its item is taken, so only platform 0, 24 px below the cat, can be reached.
		M.GameScreen = M.GamePlay;
		g.speedCounter = 50;
		for (int i = 0; i < g.totalSweet; i++)
			g.mSweet[i].setSweet(0, 2000 + i, 20, false);
		g.Player.setNinja(100, 200, 0, 0, false);
		g.mSweet[0].setSweet(82, 224, gift, false);
	}

	/**
	 * The text the emulator reports when the MIDlet asks the platform to open the ad page.
	 */
	static final String AD_PAGE = "MIDlet requests that the device handle the following URL: "
			+ "http://games.example/site_0.html";

	@Test
	public void job01_startShowsLogoThenStartAd() throws Exception {
		assertTrue(VservManager.startMainApp);
		assertSame(g, Display.getDisplay(midlet).getCurrent());
		assertEquals(M.GameLogo, M.GameScreen);
		waitFor(M.Gamead1, 10000);
		long shown = System.currentTimeMillis() - started;
		assertTrue("start ad after " + shown + " ms", shown >= 6000 && shown < 10000);
	}

	@Test
	public void job02_startAdDownloadOpensAdPageAndSkipShowsMenu() throws Exception {
		// The screen is set again because job01 ends in the ad; key code -6, the bottom-left
		// download button and a tap just below and right of centre each open the ad page, and the
		// bottom-right skip button leads to the menu.
		M.GameScreen = M.Gamead1;
		g.keyPressed(-6);
		awaitMessage(AD_PAGE);
		tapOn(g.download, 0, g.mMaxY - g.download.getHeight());
		awaitMessage(AD_PAGE);
		tap(g.mMaxX / 2 + 10, g.mMaxY / 2 + 10);
		awaitMessage(AD_PAGE);
		tapOn(g.skip, g.mMaxX - g.skip.getWidth(), g.mMaxY - g.skip.getHeight());
		assertEquals(M.GameStart, M.GameScreen);
		assertEquals(50, g.mSweet.length);
		assertEquals(5, g.life);
	}

	@Test
	public void job03_menuArrowsMoveHighlightTouchActsOnRelease() throws Exception {
		menu();
		// Starting at 1, two DOWN presses reach 3; the press on the fourth button only highlights
		// it, and the release opens the high-score screen.
		key(Canvas.DOWN);
		key(Canvas.DOWN);
		assertEquals(3, g.selselect);
		g.pointerPressed(g.playX + 60, g.playY);
		assertEquals(4, g.selselect);
		assertEquals(M.GameStart, M.GameScreen);
		g.pointerReleased(g.playX + 60, g.playY);
		assertEquals(M.GameHighScore, M.GameScreen);
	}

	@Test
	public void job04_playSlidesUpCountsDownAndPlays() throws Exception {
		menu();
		key(Canvas.FIRE);
		assertEquals(M.GameGoingtoStart, M.GameScreen);
		tickUntil(M.GameGoingtoUp);
		tickUntil(M.GamePause);
		tickUntil(M.GamePlay);
		// After 7 frames, platform 5 has moved up the screen and the score has risen by exactly
		// one.
		int y = g.mSweet[5].y, score = g.score;
		tick(7);
		assertTrue(g.mSweet[5].y < y);
		assertEquals(score + 1, g.score);
		g.Player.x = 100;
		key(Canvas.LEFT);
		tick(1);
		assertTrue(g.Player.x < 100);
	}

	@Test
	public void job05_tiltSteersTheCat() throws Exception {
		play();
		g.Player.x = 100;
		// A positive x tilt moves the cat left and a negative one moves it right; the reading
		// reaches the listener of the sensor connection opened last.
		org.microemu.cldc.sensor.Connection.receive(2.5, 0, 9.8);
		tick(1);
		assertTrue(g.Player.x < 100);
		int x = g.Player.x;
		org.microemu.cldc.sensor.Connection.receive(-2.5, 0, 9.8);
		tick(1);
		assertTrue(g.Player.x > x);
	}

	@Test
	public void job06_pauseStopsTheRunLoopAndResumes() throws Exception {
		play();
		// The flag is cleared first, so the -6 press toggles it on; the 150 ms sleep lets the loop
		// finish its current frame before the flake is recorded, and the flake then stays put for
		// 300 ms.
		g.checkpause = false;
		g.keyPressed(-6);
		assertTrue(g.checkpause);
		Thread.sleep(150);
		float snow = g.mSnow[0].y;
		Thread.sleep(300);
		assertEquals(snow, g.mSnow[0].y, 0);
		g.keyPressed(-6);
		Thread.sleep(300);
		assertTrue(g.mSnow[0].y != snow);

		// pauseApp pauses the game, and after startApp a touch at (200, 100) resumes it.
		midlet.pauseApp();
		assertTrue(g.checkpause);
		midlet.startApp();
		g.pointerPressed(200, 100);
		assertFalse(g.checkpause);
		assertEquals(0, g.gamepausecheck);
		// Leaves the loop stopped so the next test's ticks run alone.
		stopLoop();
	}

	@Test
	public void job07_rightSoftKeyInPlaySlidesBackToMenu() throws Exception {
		play();
		g.keyPressed(-7);
		assertEquals(M.GameRetry2Start, M.GameScreen);
		tickUntil(M.GameStart);
		// A round paused with -6 and left with -7: the run loop slides back, and Play plays again.
		play();
		g.checkpause = false;
		g.keyPressed(-6);
		assertTrue(g.checkpause);
		g.keyPressed(-7);
		waitFor(M.GameStart, 3000);
		key(Canvas.FIRE);
		waitFor(M.GamePlay, 10000);
		// The counter can grow during the sleep only if the run loop is running again.
		int ticks = g.counter;
		Thread.sleep(300);
		assertTrue(g.counter > ticks);
	}

	@Test
	public void job08_gameOverStoresHigherScoreAndRetries() throws Exception {
		play();
		// A score 100 above the stored best must be written when the round ends.
		g.score = g.readRecords1() + 100;
		tickUntil(M.GameOver);
		assertEquals(g.score, g.readRecords1());
		key(Canvas.FIRE);
		assertEquals(M.GameRetry2Start, M.GameScreen);
	}

	@Test
	public void job09_highScoreShowsBestAndBackReturns() throws Exception {
		menu();
		g.score = 9000;
		g.WinnerRes("9000");
		g.selselect = 4;
		key(Canvas.FIRE);
		assertEquals(M.GameHighScore, M.GameScreen);
		tick(1);
		assertEquals(9000, g.readRecords1());
		tapBack();
		assertEquals(M.GameStart, M.GameScreen);
	}

	@Test
	public void job10_aboutAndHelpBoardsReturnToMenu() throws Exception {
		menu();
		g.selselect = 3;
		key(Canvas.FIRE);
		assertEquals(M.GameAboutus, M.GameScreen);
		tick(1);
		key(Canvas.FIRE);
		assertEquals(M.GameStart, M.GameScreen);
		g.selselect = 5;
		key(Canvas.FIRE);
		assertEquals(M.GameHelp, M.GameScreen);
		tick(1);
		tapBack();
		assertEquals(M.GameStart, M.GameScreen);
	}

	@Test
	public void job11_soundButtonTogglesClips() throws Exception {
		final Set<String> calls = Collections.synchronizedSet(new HashSet<String>());
		// Each proxy records the method name plus its clip index and returns null; the real
		// players are put back at the end.
		Player[] real = g.soundplay;
		g.soundplay = new Player[5];
		for (int i = 0; i < 5; i++) {
			final int clip = i;
			g.soundplay[i] = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(),
					new Class[] { Player.class }, new InvocationHandler() {
						public Object invoke(Object p, java.lang.reflect.Method m, Object[] a) {
							calls.add(m.getName() + clip);
							return null;
						}
					});
		}
		play();
		// Clip 2 starts when play begins; after sound is toggled off with selection 2, play stops
		// clip 4 and does not start clip 2, and a second toggle turns sound back on.
		assertTrue(calls.contains("start2"));
		calls.clear();
		menu();
		g.selselect = 2;
		key(Canvas.FIRE);
		play();
		assertTrue(calls.contains("stop4"));
		assertFalse(calls.contains("start2"));
		menu();
		g.selselect = 2;
		key(Canvas.FIRE);
		g.soundplay = real;
	}

	@Test
	public void job12_exitShowsExitAdAndSkipEndsTheMidlet() throws Exception {
		menu();
		g.selselect = 6;
		key(Canvas.FIRE);
		assertEquals(M.Gamead2, M.GameScreen);
		g.keyPressed(-6);
		awaitMessage(AD_PAGE);
		g.keyPressed(-7);
		// The MIDlet's private destroyed flag, read by reflection, shows that skipping the exit ad
		// ended the MIDlet.
		Field destroyed = MIDlet.class.getDeclaredField("destroyed");
		destroyed.setAccessible(true);
		assertTrue(destroyed.getBoolean(midlet));
	}

	@Test
	public void job13_webHelpersReadTextAndImagesOverHttp() throws Exception {
		// Port 0 lets the system choose a free loopback port, read back below to build the URLs.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				byte[] body;
				if (ex.getRequestURI().getPath().equals("/ball.png")) {
					InputStream in = getClass().getResourceAsStream("/ball1.png");
					body = new byte[in.available()];
					in.read(body);
				} else {
					body = "ad,gift,200".getBytes();
				}
				// A 404 on /missing must make getDataFromUrl throw IOException instead of
				// returning the body.
				int status = ex.getRequestURI().getPath().equals("/missing") ? 404 : 200;
				// length 0 sends the text chunked, so its length is unknown to the reader
				ex.sendResponseHeaders(status, ex.getRequestURI().getPath().equals("/chunked") ? 0 : body.length);
				OutputStream out = ex.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort();
		try {
			assertEquals("ad,gift,200", g.getDataFromUrl(url + "/text"));
			assertEquals("ad,gift,200", g.getDataFromUrl(url + "/chunked"));
			// split drops the text before the first delimiter, so "ad,gift,200" gives gift and
			// 200.
			assertArrayEquals(new String[] { "gift", "200" }, g.split(g.getDataFromUrl(url + "/text"), ","));
			assertEquals(24, g.loadImage(url + "/ball.png").getWidth());
			try {
				g.getDataFromUrl(url + "/missing");
				fail("a 404 is read as text");
			} catch (IOException expected) {
			}
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void rule_menuKeysWrapBetweenFirstAndLastButton() throws Exception {
		menu();
		// From Play, UP and LEFT wrap to Exit (6), and RIGHT and DOWN wrap back to 1.
		key(Canvas.UP);
		assertEquals(6, g.selselect);
		key(Canvas.RIGHT);
		assertEquals(1, g.selselect);
		key(Canvas.LEFT);
		assertEquals(6, g.selselect);
		key(Canvas.DOWN);
		assertEquals(1, g.selselect);
	}

	@Test
	public void rule_menuTouchHitsEachButtonInsideItsEdges() throws Exception {
		menu();
		int w = g.mImg_btn.getWidth(), h = g.mImg_btn.getHeight();
		// Each entry is an x and y offset from (playX, playY) plus the expected selection: two
		// columns at -80 and +20, three rows at -140, -40 and +50; each button is pressed at its
		// centre.
		int[][] buttons = { { -80, -140, 1 }, { 20, -140, 2 }, { -80, -40, 3 }, { 20, -40, 4 },
				{ -80, 50, 5 }, { 20, 50, 6 } };
		for (int[] b : buttons) {
			g.pointerPressed(g.playX + b[0] + w / 2, g.playY + b[1] + h / 2);
			assertEquals(b[2], g.selselect);
		}
		// Presses on the first button's left edge and bottom edge select nothing, while one pixel
		// inside does; likewise check_touch rejects x 10 on a 10-wide area starting at 0 and
		// accepts (9, 9).
		g.selselect = 0;
		g.pointerPressed(g.playX - 80, g.playY - 140 + h / 2);
		g.pointerPressed(g.playX - 80 + w / 2, g.playY - 140 + h);
		assertEquals(0, g.selselect);
		g.pointerPressed(g.playX - 79, g.playY - 139);
		assertEquals(1, g.selselect);
		assertFalse(g.check_touch(10, 5, 0, 0, 10, 10));
		assertTrue(g.check_touch(9, 9, 0, 0, 10, 10));
	}

	@Test
	public void rule_circleOverlapsRectangleByItsBoundingSquare() {
		// The rectangle is 20 by 10 at the origin and the circle has radius 5: centre x 25 touches
		// the right edge at 20, x 26 misses, y 21 misses since 16 is past 10, and (24, 14) counts
		// although the corner is about 5.66 away, beyond the radius.
		assertTrue(g.CircRectsOverlap(0, 0, 20, 10, 25, 5, 5));
		assertFalse(g.CircRectsOverlap(0, 0, 20, 10, 26, 5, 5));
		assertFalse(g.CircRectsOverlap(0, 0, 20, 10, 10, 21, 5));
		assertTrue(g.CircRectsOverlap(0, 0, 20, 10, 24, 14, 5));
	}

	@Test
	public void rule_speedItemsChangeSpeedUntilTheyWearOff() throws Exception {
		menu();
		// Gift 0 gives g.s the value 4 and resets speedCounter to 0, gift 1 gives 1, and when
		// speedCounter is 50 again one frame brings g.s back to 2.
		itemUnderCat(0);
		tick(1);
		assertEquals(4, g.s);
		assertEquals(20, g.mSweet[0].gift);
		assertEquals(0, g.speedCounter);
		itemUnderCat(1);
		tick(1);
		assertEquals(1, g.s);
		g.speedCounter = 50;
		tick(1);
		assertEquals(2, g.s);
	}

	@Test
	public void rule_fruitAddsPointsAndShowsThem() throws Exception {
		menu();
		itemUnderCat(4);
		// Gift 4 adds 150 points and starts message 0 with image 4 at half the screen height.
		g.counter = 1;
		tick(1);
		assertEquals(150, g.score);
		assertEquals(20, g.mSweet[0].gift);
		assertEquals(4, g.msg[0].pos);
		assertEquals(g.mMaxY / 2, g.msg[0].y);
	}

	@Test
	public void rule_bombTakesALifeAndTheLastOneEndsTheRound() throws Exception {
		menu();
		// Gift 6 lowers life from 2 to 1 and play goes on; the next one reaches 0 and ends the
		// round.
		itemUnderCat(6);
		g.life = 2;
		tick(1);
		assertEquals(1, g.life);
		assertEquals(M.GamePlay, M.GameScreen);
		itemUnderCat(6);
		tick(1);
		assertEquals(0, g.life);
		assertEquals(M.GameOver, M.GameScreen);
	}

	@Test
	public void rule_roundEndsAtTopPinsAndBelowTheScreen() throws Exception {
		menu();
		itemUnderCat(20);
		// A cat at y 10 ends the round, at y 100 play continues, and at y mMaxY the round ends
		// again.
		g.Player.y = 10;
		tick(1);
		assertEquals(M.GameOver, M.GameScreen);
		itemUnderCat(20);
		g.Player.y = 100;
		tick(1);
		assertEquals(M.GamePlay, M.GameScreen);
		g.Player.y = g.mMaxY;
		tick(1);
		assertEquals(M.GameOver, M.GameScreen);
	}

	@Test
	public void rule_firstTouchOfAPlatformBouncesLaterOnesRide() throws Exception {
		menu();
		itemUnderCat(20);
		// The first frame marks platform 0 as touched and sets the cat's vy to 6 - g.s; placed 20
		// px above it, the cat then rides, its bottom resting on the platform's top.
		tick(1);
		assertTrue(g.mSweet[0].touch);
		assertEquals(6 - g.s, g.Player.vy);
		g.Player.y = g.mSweet[0].y - 20;
		tick(1);
		assertTrue(g.Player.touch);
		assertEquals(g.mSweet[0].y - g.mImg_BallJump[0].getHeight(), g.Player.y);
	}

	@Test
	public void rule_touchesInPlaySteerByHalfAndToggleThePauseButton() throws Exception {
		menu();
		M.GameScreen = M.GamePlay;
		// Taps at 60 and 180 set acx to 1 and -1; a tap at the exact centre, 120, counts as the
		// right half.
		tap(60, 100);
		assertEquals(1, g.acx, 0);
		tap(180, 100);
		assertEquals(-1, g.acx, 0);
		tap(120, 100);
		assertEquals(-1, g.acx, 0);
		// The first press near the bottom-left corner clears the pause flag that menu() set, and
		// the second sets it again.
		g.pointerPressed(20, g.mMaxY - 20);
		assertFalse(g.checkpause);
		g.pointerPressed(20, g.mMaxY - 20);
		assertTrue(g.checkpause);
	}

	@Test
	public void rule_retryActsOnlyOnReleaseOverTheButton() throws Exception {
		menu();
		M.GameScreen = M.GameOver;
		// The retry button sits centred at the bottom; pressing highlights it, and a release
		// elsewhere clears the highlight without acting.
		int y = g.mMaxY - g.mImg_Retry[0].getHeight() / 2;
		g.pointerPressed(g.mMaxX / 2, y);
		assertEquals(1, g.retrysel);
		g.pointerReleased(g.mMaxX / 2, 100);
		assertEquals(M.GameOver, M.GameScreen);
		assertEquals(0, g.retrysel);
		g.pointerReleased(g.mMaxX / 2, y);
		assertEquals(M.GameRetry2Start, M.GameScreen);
	}

	@Test
	public void rule_bestScoreIsWrittenOnlyWhenHigher() throws Exception {
		menu();
		// A score one below the best leaves the record unchanged; one above replaces it.
		int best = g.readRecords1();
		g.score = best - 1;
		g.WinnerRes("" + g.score);
		assertEquals(best, g.readRecords1());
		g.score = best + 1;
		g.WinnerRes("" + g.score);
		assertEquals(best + 1, g.readRecords1());
	}

	@Test
	public void rule_splitDropsTextBeforeTheFirstDelimiter() {
		// Text with no delimiter gives an empty array, empty fields between delimiters are kept,
		// and delimiters may be longer than one character.
		assertArrayEquals(new String[0], g.split("no delimiter", ","));
		assertArrayEquals(new String[] { "b", "", "c" }, g.split("a,b,,c", ","));
		assertArrayEquals(new String[] { "b", "", "c" }, g.split("a::b::::c", "::"));
	}
}
