/*
 * Runs a full-screen MIDP game canvas in which a ball drops between scrolling platforms, and also
 * draws the splash, ad, menu, high-score, help and about screens. Everything is keyed on
 * M.GameScreen: paint routes to Logo, GameAD or gamepaint, and gamepaint first advances the
 * current state (GameLogic, the scroll-up and scroll-down transitions, the pause countdown) and
 * then draws it, so game logic runs once per repaint. The run thread requests a repaint about
 * every 60 ms unless checkpause is set. Touch, keys and the acceleration sensor either write acx,
 * the horizontal steering sign that GameLogic reads, or switch M.GameScreen. The constructor loads
 * images and opens storage, but Player, msg and the platform pools exist only after gameInit,
 * which runs when the first ad screen is skipped, so no gamepaint screen may be reached before
 * that.
 */
package FenvoTra;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Random;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.sensor.Data;
import javax.microedition.sensor.DataListener;
import javax.microedition.sensor.SensorConnection;
import javax.microedition.sensor.SensorInfo;
import javax.microedition.sensor.SensorManager;

public class Game extends Canvas implements Runnable, DataListener {
	MIDlet mid;
	private RecordStore rs = null;
	/**
	 * Name of the record store that holds the best score; deleteRecStore removes it by this name
	 * and openRecStore recreates it empty.
	 */
	static final String WIN_REC_STORE = "db2";
	public int mContext = 0;
	public Random mRand = new Random();
	int soundsel = 0;
	int retrysel = 0;
	int backselselect = 0;
	/**
	 * Read by the run thread and written by input handlers on the event thread, which is why it is
	 * volatile; while it is true the run loop stops requesting repaints, so the game freezes.
	 */
	volatile boolean checkpause = false;
	int gamepausecheck = 0;
	/**
	 * Steering sign read by GameLogic: a positive value moves Player left and a negative one moves
	 * it right. Keys, touches and dataReceived set it to ±1, and onAccelerationChanged stores the
	 * raw x.
	 */
	float acx;

	/*--------------------------------------------------------------------------------------------*/
	public double sx;
	public double sy;
	public double sz;
	String s1;

	/*--------------------------------------------------------------------------------------------*/
	int counter;
	/**
	 * Counts up or down every second frame depending on the sign of acx, and jumps to 2000 if it
	 * goes negative.
	 */
	int counter1;
	/*--------------------------------------------------------------------------------------------*/
	int jumpY, mMaxX, mMaxY, mTime = 20;
	/**
	 * Pool sizes: platforms, clouds and snowflakes are created once in gameInit and then moved and
	 * recycled, never reallocated.
	 */
	final int totalSweet = 50;
	final int totalcloud = 5;
	final int mSnowNo = 50;
	int hillx, hilly;
	/**
	 * playSel, scoreSel and ExitSel index one-element image arrays (mImg_start, mImg_score,
	 * mImg_aboutus, mImg_help, mImg_Exit), so they must stay 0; soundSel picks the sound-on (0) or
	 * sound-off (1) icon.
	 */
	int soundSel, scoreSel, moreSel, ExitSel, BackSel, playSel, signboardSel,
			playpause;
	int playX, soundX, scoreX, helpX, aboutusX, ExitX, BallbalY;
	int signX, birdX, iconY, playY, signY, branch1Y, branch2Y, birdY;
	int score;
	int score1;
	/**
	 * Speed factor that multiplies both the scroll step Dcr and the sideways step. It is 4 after
	 * gift 0, 1 after gift 1 or at the start of play, and GameLogic puts it back to 2 once
	 * speedCounter reaches 50.
	 */
	int s = 2;
	/**
	 * Incremented every 5 frames and zeroed on each pickup, so a changed speed lasts 50 × 5 = 250
	 * frames before s returns to 2.
	 */
	int speedCounter = 50;
	/**
	 * For each column of the hill image, the screen y of its first pixel that is at least half
	 * opaque, offset as computed in getY.
	 */
	int[] path;
	/**
	 * Five y positions, mImg_BranchH apart, that move up one pixel every second frame and wrap
	 * below the last one.
	 */
	int mbranchs[];
	/**
	 * Frame index of the explosion animation: values 0 to 3 are drawn and 4 or more hide it, so
	 * gameReset sets 50.
	 */
	int blastx, blasty, blastCount;
	int life;
	int selselect = 0;
	private int sound_on_off = 0;
	/**
	 * Sound mode read by mp3play: 0 plays clips, 1 stops all players. The sound menu button flips
	 * it together with soundSel.
	 */
	private int sound;

	/*--------------------------------------------------------------------------------------------*/
	public Player soundplay[];
	Image mImg_Fontstrip;
	Image mImg_bgsky, mImg_menu_bg, img_gameneeti, img_splash, mImg_hill,
			mImg_Ballfade[], mImg_BallJump[], mImg_hp, mImg_strip;
	Image mImg_highScore, mImg_gameOver, mImg_DScore;
	Image mImg_start[], mImg_score[], mImg_help[], mImg_aboutus[];
	Image mImg_Exit[], mImg_sound[], mImg_Back[], mImg_playpause[];
	Image mImg_Retry[], mImg_cloud[], mImg_Speed[], mImg_msg[];
	Image mImg_snow[], mImg_abt, catMirrorImg[], mImg_blast[], mImg_life[],
			mImg_btn, mImg_btnhover, mImg_aboutboard, mImg_front_flower[];

	/*--------------------------------------------------------------------------------------------*/
	int birdPos, catPos;
	boolean isLeft = true;
	boolean noMovement = false;
	/**
	 * Bird that rises from the bottom during play. It is drawn at twice fly_in_X and mMaxY -
	 * fly_in_Y.
	 */
	int fly_in_X = 160, fly_in_Y;
	/**
	 * Fixed pixel sizes used for layout in place of measuring the images; they must match the
	 * artwork.
	 */
	int mImg_ballbalanceH = 124;
	int mImg_startH = 43, mImg_startW = 111;
	int mImg_BranchH = 117;
	int mImg_signboardH = 57;
	int mImg_toppinsH = 19;
	/**
	 * msg holds five floating score or speed messages. A message's pos indexes mImg_msg and its vx
	 * counts frames before it rises.
	 */
	Ninja Player, msg[];
	/**
	 * For each platform, gift 0 to 6 indexes mImg_Speed and 20 means no item. touch records
	 * whether the ball has already bounced on it.
	 */
	Sweet[] mSweet, mCloud;
	Snow[] mSnow;
	/**
	 * Its elapsedSeconds value, reset in the constructor, times the splash screens in Logo.
	 */
	TimerPuzzle time = new TimerPuzzle();
	int splashcheck;
	SensorInfo[] asensorinfo;
	SensorInfo sensorinfo;

	/**
	 * Holds the previous and current Player.x so gamepaint can choose between normal and mirrored
	 * ball frames.
	 */
	SavedValue catDir = new SavedValue();
	/**
	 * Two-slot history of a float: each set moves the current value into oldValue, so get() >
	 * getOld() after an increase. Both start at 0.
	 */
	class SavedValue {
		void set(float val) {
			oldValue = value;
			value = val;
		}

		float get() {
			return value;
		}

		float getOld() {
			return oldValue;
		}

		private float value;
		private float oldValue;
	}
	private static SensorConnection mconnection;
	String newCallbackId;
	String ZONEID = "100";
	String incoming;
	String outgoing;
	Image mTexAdd2, mTexAdd1;
	String URL;
	Image download, skip, exitad;
	public boolean morelink, Adlink;
	boolean exitch;
	/**
	 * Settings for the end-of-game ad, built fresh each time it is launched. isEndInstanceRunning
	 * makes every launch path return early after the first launch in this class load.
	 */
	static Hashtable configHashTable;
	static MIDlet vservMidlet;
	static boolean isEndInstanceRunning;

	/**
	 * Returns the text that follows each delimiter, up to the next one. For "a,b,c" with "," the
	 * counting pass finds 2 delimiters, and the filling pass gives {"b","c"}, so text before the
	 * first delimiter is not included. The delimiter must be non-empty, because indexOf("")
	 * returns 0 and the counting loop would never advance.
	 */
	public String[] split(String str, String delimiter) {
		int delimiterCount = 0;

		String tmpStr = str;

		int index;
		while ((index = tmpStr.indexOf(delimiter)) != -1) {
			tmpStr = tmpStr.substring(index + delimiter.length());
			++delimiterCount;
		}

		// Sized by the first pass, so the second pass fills exactly one slot per delimiter; no
		// delimiter gives an empty array.
		String[] splittedList = new String[delimiterCount];

		index = 0;
		int counter = 0;
		tmpStr = str;
		// to add in array
		while ((index = tmpStr.indexOf(delimiter)) != -1) {
			// The search resumes after the current delimiter so it finds the next one. tmpStr is
			// then cut at that delimiter, so the next iteration finds it at index 0.
			int nextIndex = tmpStr.indexOf(delimiter, index + delimiter.length());

			if (nextIndex != -1) {
				splittedList[counter++] = tmpStr.substring(
						index + delimiter.length(), nextIndex);
				tmpStr = tmpStr.substring(nextIndex);
			} else {
				splittedList[counter++] = tmpStr.substring(index
						+ delimiter.length());
				tmpStr = tmpStr.substring(index + delimiter.length());
			}
		}
		return splittedList;
	}

	/**
	 * Reads exactly Content-Length bytes and decodes them as an image. The server must send a
	 * length: getLength returns -1 when it is unknown, and allocating byte[-1] throws.
	 */
	public Image loadImage(String url) throws IOException {
		HttpConnection hpc = null;
		DataInputStream dis = null;
		try {
			hpc = (HttpConnection) Connector.open(url);
			byte[] data = new byte[(int) hpc.getLength()];
			dis = new DataInputStream(hpc.openInputStream());
			dis.readFully(data);
			return Image.createImage(data, 0, data.length);
		} finally {
			if (hpc != null)
				hpc.close();
			if (dis != null)
				dis.close();
		}
	}

	/**
	 * Fetches a URL's body as a string, one byte per char, so only single-byte encodings come back
	 * intact. A status other than 200 throws IOException after the stream has been opened; the
	 * finally block still closes both.
	 */
	public String getDataFromUrl(String url) throws IOException {
		StringBuffer b = new StringBuffer();
		InputStream is = null;
		HttpConnection c = null;
		long len = 0;
		int ch = 0;
		try {
			c = (HttpConnection) Connector.open(url);
			is = c.openInputStream();
			len = c.getLength();
			int rc = c.getResponseCode();
			if (rc != HttpConnection.HTTP_OK) {
				throw new IOException("HTTP response code: " + rc);
			}
			// With a known length, at most len bytes are read, and reaching the end of the stream
			// early just stops appending. With an unknown length (-1), the loop reads until the
			// end of the stream.
			if (len != -1) {
				for (int i = 0; i < len; i++)
					if ((ch = is.read()) != -1) {
						b.append((char) ch);
					}
			} else {
				while ((ch = is.read()) != -1) {
					len = is.available();
					b.append((char) ch);
				}
			}
		} finally {
			if (is != null)
				is.close();
			if (c != null)
				c.close();
		}

		return b.toString();

	}

	/**
	 * Asks the device to open a link: outgoing when the downloaded ad image is present, otherwise
	 * a fixed page. Under MIDP, a true result in Adlink means the MIDlet must exit before the
	 * request is served. Any failure is ignored.
	 */
	public void adlink() {
		try {

			if (mTexAdd2 != null)

			{

				Adlink = mid.platformRequest(outgoing);

			} else {

				Adlink = mid.platformRequest("http://games.example/site_0.html");

			}

		} catch (Exception e) {
		}
	}

	/**
	 * Loads a JAR resource and returns null if it is missing or undecodable, so GameAD and
	 * pointerReleased fail on a null image if an ad resource is absent.
	 */
	Image add(String ID) {

		try {

			return Image.createImage("/" + ID);

		} catch (Exception e) {
		}

		return null;

	}

	/**
	 * Forces the logo screen and loads the ad buttons and the built-in ad image; it runs after
	 * init in the constructor.
	 */
	public void LoadADImg() {
		M.GameScreen = M.GameLogo;
		/* Load Images for Load AD */
		download = add("download.png");
		skip = add("skipAD.png");
		mTexAdd1 = add("add0.jpg");
		exitad = add("ExitAD.png");

	}

	/**
	 * Clears to black, centres mTexAdd2 when it exists or mTexAdd1 otherwise, and puts the
	 * download button at the bottom left. The skip button on Gamead1 and the exit button on
	 * Gamead2 go at the bottom right.
	 */
	public void GameAD(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, mMaxX, mMaxY);

		if (mTexAdd2 != null) {
			drawImgInt(g, mTexAdd2, mMaxX / 2, mMaxY / 2);
		} else {
			drawImgInt(g, mTexAdd1, mMaxX / 2, mMaxY / 2);
		}
		/* Draw Download Button of Ad */
		DrawImg(g, download, 0, mMaxY - download.getHeight());

		/* Draw Skip Button of Ad */
		if (M.GameScreen == M.Gamead1)
			DrawImg(g, skip, mMaxX - skip.getWidth(), mMaxY - skip.getHeight());

		/* Draw End Ad */
		if (M.GameScreen == M.Gamead2) {
			// exitad is positioned with skip's size, so both buttons occupy the same corner and
			// share the same hit rectangle in pointerReleased.
			DrawImg(g, exitad, mMaxX - skip.getWidth(), mMaxY - skip.getHeight());
		}
	}

	/**
	 * Centre anchor: x and y are the image's midpoint.
	 */
	void drawImgInt(Graphics gl, Image img, int x, int y) {
		gl.drawImage(img, x, y, Graphics.VCENTER | Graphics.HCENTER);
	}

	/* Draw Image with Anchor top left */
	void DrawImg(Graphics gl, Image img, int x, int y) {
		// Anchor 0 is treated as top-left by MIDP Graphics.
		gl.drawImage(img, x, y, 0);
	}

	/*----------------------------Logo----------------------------*/
	public void Logo(Graphics g) {
		// Timeline in elapsed seconds: 0 to 4 show the first logo, 5 and 6 show the splash image,
		// and from 7 on the screen switches to the first ad, so paint then calls GameAD instead.
		splashcheck = time.elapsedSeconds();
		if (splashcheck < 5) {
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.drawImage(img_gameneeti, getWidth() / 2, getHeight() / 2,

			Graphics.VCENTER | Graphics.HCENTER);
			if (splashcheck == 2) {
			}
		}

		else if (splashcheck < 7) {
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.drawImage(img_splash, getWidth() / 2, getHeight() / 2,

			Graphics.VCENTER | Graphics.HCENTER);
		}

		else {
			M.GameScreen = M.Gamead1;
		}
	}

	/*----------------------------Logo----------------------------*/
	protected void paint(Graphics g) {
		// Every menu, play, transition and info screen goes through gamepaint; any other value of
		// M.GameScreen paints nothing.
		switch (M.GameScreen) {
		case M.GameStart:
		case M.GamePlay:
		case M.GameOver:
		case M.GameHighScore:
		case M.GameRetry2Start:
		case M.GameGoingtoStart:
		case M.GameGoingtoUp:
		case M.GamePause:
		case M.GameAboutus:
		case M.GameHelp:
			gamepaint(g);
			break;

		case M.GameLogo:
			Logo(g);
			break;

		case M.Gamead1:
		case M.Gamead2:
			/* Draw */
			GameAD(g);
			break;
		default:
			break;
		}
	}

	/**
	 * Full-screen mode is set first so init reads the full canvas size into mMaxX and mMaxY. The
	 * record store is opened before anything reads the high score. gameInit is not called here: it
	 * waits for the first ad to be skipped.
	 */
	public Game(MIDlet m) {
		setFullScreenMode(true);
		mid = m;
		M.GameScreen = M.GameLogo;
		openRecStore();
		time.resetTime();
		init();
		selselect = 1;
		backselselect = 1;
		LoadADImg();
		SensorConn();

	}

	/**
	 * Opens the first acceleration sensor and registers this canvas for one sample per callback.
	 * If no sensor exists, indexing asensorinfo[0] throws, the exception is swallowed, and the
	 * game runs on keys and touch only.
	 */
	public void SensorConn() {
		try {
			asensorinfo = SensorManager.findSensors("acceleration", null);
			sensorinfo = asensorinfo[0];
			mconnection = (SensorConnection) Connector.open(sensorinfo.getUrl());
			mconnection.setDataListener(this, 1);
		} catch (Exception e) {
		}
	}

	/**
	 * Walks record IDs 1 to getNumRecords and parses each as a decimal number, so score1 ends with
	 * the last one parsed. The buffer grows to fit larger records. This relies on IDs being
	 * contiguous from 1, which holds because WinnerRes keeps the store to one record. On any
	 * failure score1 keeps its previous value.
	 */
	public int readRecords1()
	{
		try {
			byte[] recData = new byte[5];
			for (int i = 1; i <= rs.getNumRecords(); i++) {
				if (rs.getRecordSize(i) > recData.length)
					recData = new byte[rs.getRecordSize(i)];
				int len = rs.getRecord(i, recData, 0);
				score1 = Integer.parseInt(new String(recData, 0, len));

			}
		} catch (Exception e) {
		}
		return score1;
	}

	/**
	 * Replaces the stored best only when the current score is higher, by deleting and recreating
	 * the store so it keeps a single record. With 120 stored, a score of 150 writes "150", while a
	 * score of 120 leaves it unchanged. gamepaint calls this on every game-over frame, and after
	 * the first write the comparison fails, so later frames do not write again.
	 */
	public void WinnerRes(String str) {
		if (score > readRecords1()) {
			deleteRecStore();
			openRecStore();
			writeRecord(str);

		}
	}

	/**
	 * The true flag creates the store if it does not exist. Failures leave rs null, and the record
	 * methods then swallow the resulting exceptions.
	 */
	public void openRecStore() {
		try {
			// the second parameter indicates that the record store
			// should be created if it does not exist
			rs = RecordStore.openRecordStore(WIN_REC_STORE, true);
		} catch (Exception e) {
		}
	}

	/**
	 * The store is closed before deletion because RMS refuses to delete an open store.
	 * listRecordStores returns null when this suite has no stores at all.
	 */
	public void deleteRecStore() {
		if (RecordStore.listRecordStores() != null) {
			try {
				rs.closeRecordStore();
				RecordStore.deleteRecordStore(WIN_REC_STORE);
			} catch (Exception e) {

			}

		}
	}

	/**
	 * Stores the string's bytes in the platform default encoding, which readRecords1 decodes the
	 * same way.
	 */
	public void writeRecord(String str) {
		byte[] rec = str.getBytes();

		try {
			rs.addRecord(rec, 0, rec.length);
		} catch (Exception e) {
		}
	}

	/**
	 * Loads all artwork and sounds. The first failing resource stops loading at that point,
	 * leaving every later field null, and only prints the exception.
	 */
	void init() {
		System.out.println("init");
		mMaxX = getWidth();
		mMaxY = getHeight();
		try {
			img_gameneeti = Image.createImage("/gameneeti.jpg");
			img_splash = Image.createImage("/splash.jpg");
			mImg_Fontstrip = Image.createImage("/fontstrip.png");
			mImg_DScore = Image.createImage("/dscore.png");
			mImg_bgsky = Image.createImage("/bg.jpg");
			mImg_menu_bg = Image.createImage("/menu_bg.jpg");
			mImg_hill = Image.createImage("/wall.png");
			mImg_strip = Image.createImage("/step.png");
			mImg_BallJump = new Image[6];
			mImg_BallJump[0] = Image.createImage("/ball1.png");
			mImg_BallJump[1] = Image.createImage("/ball2.png");
			mImg_BallJump[2] = Image.createImage("/ball3.png");
			mImg_BallJump[3] = Image.createImage("/ball4.png");
			mImg_BallJump[4] = Image.createImage("/ball5.png");
			mImg_BallJump[5] = Image.createImage("/ball6.png");
			// Each mirrored frame is cut as the top-left 24×24 pixels of the matching ball frame,
			// so the ball images must be at least 24×24 or createImage throws.
			catMirrorImg = new Image[6];
			catMirrorImg[0] = Image.createImage(mImg_BallJump[0], 0, 0, 24, 24,
					Sprite.TRANS_MIRROR);
			catMirrorImg[1] = Image.createImage(mImg_BallJump[1], 0, 0, 24, 24,
					Sprite.TRANS_MIRROR);
			catMirrorImg[2] = Image.createImage(mImg_BallJump[2], 0, 0, 24, 24,
					Sprite.TRANS_MIRROR);
			catMirrorImg[3] = Image.createImage(mImg_BallJump[3], 0, 0, 24, 24,
					Sprite.TRANS_MIRROR);
			catMirrorImg[4] = Image.createImage(mImg_BallJump[4], 0, 0, 24, 24,
					Sprite.TRANS_MIRROR);
			catMirrorImg[5] = Image.createImage(mImg_BallJump[5], 0, 0, 24, 24,
					Sprite.TRANS_MIRROR);
			mImg_btn = Image.createImage("/btn.png");
			mImg_btnhover = Image.createImage("/btnhover.png");
			mImg_aboutboard = Image.createImage("/aboutboard.png");
			mImg_front_flower = new Image[2];
			mImg_front_flower[0] = Image.createImage("/front_flower.png");
			mImg_front_flower[1] = Image.createImage("/flower2.png");

			mImg_Ballfade = new Image[4];
			mImg_Ballfade[0] = Image.createImage("/fade1.png");
			mImg_Ballfade[1] = Image.createImage("/fade2.png");
			mImg_Ballfade[2] = Image.createImage("/fade3.png");
			mImg_Ballfade[3] = Image.createImage("/fade4.png");

			mImg_start = new Image[1];
			mImg_start[0] = Image.createImage("/play.png");

			mImg_score = new Image[1];
			mImg_score[0] = Image.createImage("/score.png");

			mImg_help = new Image[1];
			mImg_help[0] = Image.createImage("/helpbt.png");
			mImg_hp = Image.createImage("/help.png");

			mImg_aboutus = new Image[1];
			mImg_aboutus[0] = Image.createImage("/aboutbt.png");
			mImg_abt = Image.createImage("/about.jpg");
			mImg_Exit = new Image[1];
			mImg_Exit[0] = Image.createImage("/exit.png");

			mImg_sound = new Image[2];
			mImg_sound[0] = Image.createImage("/soundon.png");
			mImg_sound[1] = Image.createImage("/soundoff.png");

			mImg_Back = new Image[2];
			mImg_Back[0] = Image.createImage("/back.png");
			mImg_Back[1] = Image.createImage("/backselect.png");
			mImg_Retry = new Image[2];
			mImg_Retry[0] = Image.createImage("/retry.png");
			mImg_Retry[1] = Image.createImage("/retryselect.png");

			mImg_cloud = new Image[4];
			mImg_cloud[0] = Image.createImage("/cloud0.png");
			mImg_cloud[1] = Image.createImage("/cloud1.png");
			mImg_cloud[2] = Image.createImage("/bird1.png");
			mImg_cloud[3] = Image.createImage("/bird2.png");

			mImg_Speed = new Image[7];
			mImg_Speed[0] = Image.createImage("/watch.png");
			mImg_Speed[1] = Image.createImage("/speed.png");
			mImg_Speed[2] = Image.createImage("/fruit1.png");
			mImg_Speed[3] = Image.createImage("/fruit2.png");
			mImg_Speed[4] = Image.createImage("/fruit3.png");
			mImg_Speed[5] = Image.createImage("/fruit4.png");
			mImg_Speed[6] = Image.createImage("/bomb.png");

			mImg_msg = new Image[6];
			mImg_msg[0] = Image.createImage("/speedup.png");
			mImg_msg[1] = Image.createImage("/speeddown.png");
			mImg_msg[2] = Image.createImage("/pt50.png");
			mImg_msg[3] = Image.createImage("/pt100.png");
			mImg_msg[4] = Image.createImage("/pt150.png");
			mImg_msg[5] = Image.createImage("/pt200.png");

			mImg_snow = new Image[3];
			mImg_snow[0] = Image.createImage("/snow1.png");
			mImg_snow[1] = Image.createImage("/snow2.png");
			mImg_snow[2] = Image.createImage("/snow3.png");

			mImg_highScore = Image.createImage("/highscorepopup.png");
			mImg_gameOver = Image.createImage("/gameoverpopup.png");

			mImg_blast = new Image[4];
			mImg_blast[0] = Image.createImage("/blast1.png");
			mImg_blast[1] = Image.createImage("/blast2.png");
			mImg_blast[2] = Image.createImage("/blast3.png");
			mImg_blast[3] = Image.createImage("/blast4.png");

			mImg_life = new Image[2];
			mImg_life[0] = Image.createImage("/balldead.png");
			mImg_life[1] = Image.createImage("/balllive.png");

			// Allocated with one slot per hill column; getY then replaces it with the filled
			// array.
			path = new int[mImg_hill.getWidth()];

			mImg_playpause = new Image[2];
			mImg_playpause[0] = Image.createImage("/play1.png");
			mImg_playpause[1] = Image.createImage("/pouse.png");

			soundplay = new Player[5];
			soundplay[0] = Manager.createPlayer(getClass().getResourceAsStream("/bounce.mp3"), "audio/mpeg");
			soundplay[1] = Manager.createPlayer(getClass().getResourceAsStream("/taking.mp3"), "audio/mpeg");
			soundplay[2] = Manager.createPlayer(getClass().getResourceAsStream("/sprinkle.mp3"), "audio/mpeg");
			soundplay[3] = Manager.createPlayer(getClass().getResourceAsStream("/blast.mp3"), "audio/mpeg");
			soundplay[4] = Manager.createPlayer(getClass().getResourceAsStream("/gameover.mp3"), "audio/mpeg");
			System.out.println("initlast");
		} catch (Exception e) {

			System.out.println("initlasttttt" + e);
		}
		// Needs mImg_hill, mImg_BallJump[0] and mMaxY, so it must come after loading; if loading
		// failed earlier, this call throws.
		getY();

	}

	/**
	 * Creates the ball, the message pool, the platforms, the clouds, the branches and the snow,
	 * then calls gameReset, which places them and shows the start menu. exitch is set here and
	 * cleared by a press on the start menu, which gates the exit button.
	 */
	void gameInit() {
		exitch = true;
		// The sideways step grows with screen width: wider than 300 gives 3, wider than 400 gives
		// 4, and smaller screens keep M.xInc as it was.
		if (mMaxX > 300)
			M.xInc = 3;
		if (mMaxX > 400)
			M.xInc = 4;
		jumpY = mMaxY / 2;
		Player = new Ninja();
		msg = new Ninja[5];
		for (int i = 0; i < msg.length; i++) {
			msg[i] = new Ninja();
		}

		mSweet = new Sweet[totalSweet];
		hilly = 0;
		hillx = 0;
		for (int i = 0; i < totalSweet; i++)
			mSweet[i] = new Sweet();
		mCloud = new Sweet[totalcloud];
		for (int i = 0; i < totalcloud; i++)
			mCloud[i] = new Sweet();

		mbranchs = new int[5];
		mSnow = new Snow[mSnowNo];
		float y = mMaxY;
		// Flakes start evenly spaced upward from the bottom. With mMaxY 320 each flake is 320 / 50
		// = 6.4 px above the previous one, x is random in 0 to mMaxX - 11, speed is in [0.5, 1.5),
		// and the image is chosen by x % 3.
		for (int i = 0; i < mSnowNo; i++) {
			mSnow[i] = new Snow();
			int x = Math.abs(mRand.nextInt()) % (mMaxX - 10);

			y -= (mMaxY / (float) mSnowNo);
			float vy = Math.abs(mRand.nextFloat()) + 0.5f;
			mSnow[i].set(x, y, 0, vy, x % 3);
		}
		gameReset();
	}

	/**
	 * Puts the round back to its start: full lives, the ball on the hill, messages off-screen at
	 * -mMaxY, and platforms spaced M.Diff = mMaxY / 3 apart starting 1.5 screens down, so they
	 * scroll in from below. It also lays out the menu and ends on GameStart.
	 */
	void gameReset() {
		int sy = mMaxY;
		M.Diff = mMaxY / 3;
		speedCounter = 50;
		blastCount = 50;
		jumpY = mMaxY / 2;
		life = M.Life;
		Player.setNinja(0, mMaxY - mImg_hill.getHeight()
				- mImg_BallJump[0].getHeight(), 0, 0, false);
		for (int i = 0; i < msg.length; i++) {
			msg[i].setNinja(
					(mMaxX - mImg_msg[0].getWidth()) / 2, -mMaxY, 0, 0, false);
		 }

		M.gapWidth = mImg_BallJump[0].getWidth() * 2;
		sy = mMaxY * 3 / 2;
		// Each platform's x is random in 0 to mMaxX - strip width - 1, so the screen must be wider
		// than the strip or the modulus by zero throws.
		for (int i = 0; i < totalSweet; i++) {
			int x = Math.abs(mRand.nextInt()
					% (mMaxX - mImg_strip.getWidth()));
			// Gift from x % 15: 0 becomes a random 0 or 1 (a speed item), 2 to 6 are kept, and
			// everything else becomes 20 (no item). For example x = 47 gives 2, a 50-point fruit,
			// and x = 60 gives 0, so a coin flip decides.
			int g = Math.abs(x % 15);
			if (g == 0)
				g = Math.abs(mRand.nextInt() % 2);
			else if (g != 2 && g != 3 && g != 4 && g != 5 && g != 6)
				g = 20;
			// The first ten platforms carry no item, so the opening seconds are free of pickups
			// and bombs.
			if (i < 10)
				g = 20;

			mSweet[i].setSweet(x, sy, g, false);
			sy += M.Diff;
		}

		// Clouds start 50 px apart below the bottom edge.
		sy = mMaxY;
		for (int i = 0; i < totalcloud; i++) {
			sy += 50;
			int x = Math.abs(mRand.nextInt()
					% (mMaxX - mImg_cloud[1].getWidth()));
			boolean send = false;
			if (mRand.nextInt() % 1 == 1)
				send = true;
			mCloud[i].setSweet(x, sy, sy % 4, send);
		}

		sy = 0;
		for (int i = 0; i < mbranchs.length; i++) {
			mbranchs[i] = sy;
			sy += mImg_BranchH;
		}
		// These x values are computed from quarters of the screen width; the drawn menu grid
		// itself uses fixed offsets from playX and playY.
		int x = mMaxX / 8 + ((mMaxX / 4 - mImg_startW) / 2);
		soundX = x;
		scoreX = (mMaxX / 4) + x;
		helpX = (mMaxX / 2) + x + 10;
		aboutusX = (mMaxX / 3) - x - mImg_Speed[2].getWidth() - 4;
		ExitX = (mMaxX * 3 / 4) + x;

		playX = mMaxX / 2;
		signX = mImg_BallJump[0].getWidth();
		birdX = mMaxX - 2 * mImg_cloud[2].getWidth();

		iconY = mMaxY - mImg_startH;
		hilly = mMaxY - mImg_hill.getHeight();
		playY = (mMaxY - mImg_start[0].getHeight()) / 2;
		signY = mMaxY - mImg_hill.getHeight() - mImg_signboardH;
		birdY = mImg_ballbalanceH - mImg_cloud[2].getWidth();
		// The branch y values come from the hill outline at its first and last columns, lifted by
		// the branch height.
		branch1Y = path[0] - mImg_BranchH;
		branch2Y = path[path.length - 1] - mImg_BranchH;

		ExitSel = 0;
		playSel = 0;
		moreSel = 0;
		scoreSel = 0;
		BackSel = 0;
		score = 0;
		BallbalY = 0;
		counter = 0;
		signboardSel = 0;
		M.GameScreen = M.GameStart;
	}

	/**
	 * One play frame: steering, message float, cloud and branch scroll, platform scroll with
	 * pickups and landings, ball gravity, then the game-over test. Every vertical step scales with
	 * s through Dcr = s * M.Dc.
	 */
	void GameLogic() {
		int i = 0;
		int sy = 0;
		if (speedCounter >= 50)
			s = 2;
		int Dcr = s * M.Dc;
		Player.touch = false;

		counter++;

		// counter1 follows the steering direction every second frame and wraps to 2000 below zero.
		if (counter % 2 == 0) {
			if (acx > 0)
				counter1++;
			else
				counter1--;
			if (counter1 < 0)
				counter1 = 2000;
		}
		// Score grows by 1 every 7 frames, and speedCounter by 1 every 5 frames, which ends a
		// speed change after 50 increments.
		if (counter % 7 == 0)
			score++;
		if (counter % 5 == 0)
			speedCounter++;
		// Sideways motion is xInc * s per frame, so steering gets faster along with the scroll;
		// only the right edge is clamped afterwards.
		if (Player.x > 0 && acx > 0) {
			Player.x -= (M.xInc * s);
		}
		if (Player.x < mMaxX - mImg_BallJump[0].getWidth() && acx < 0) {
			Player.x += (M.xInc * s);
		}
		if (Player.x > mMaxX - mImg_BallJump[0].getWidth())
			Player.x = mMaxX - mImg_BallJump[0].getWidth();

		// A shown message waits until its vx passes 10, about 11 frames, then rises 15 px per
		// frame until it is above -mMaxY / 4.
		for (i = 0; i < msg.length; i++) {
			if (msg[i].y > -mMaxY/4) {
				if (msg[i].vx > 10) {
					 msg[i].y -=15;
				} else
					msg[i].vx++;
			}
		}

		for (i = 0; i < totalcloud; i++) {
			// Clouds scroll at a third of the platform speed, using integer division.
			mCloud[i].y -= (Dcr / 3);
			if (mCloud[i].y < (-mImg_cloud[1].getHeight())) {
				int x = Math.abs(mRand.nextInt()
						% (mMaxX - mImg_cloud[1].getWidth()));
				if (i == 0) {
					sy = +mCloud[totalcloud - 1].y
							+ Math.abs(mRand.nextInt() % (mMaxY / 3))
							+ mImg_cloud[1].getWidth();
				} else {
					sy = mCloud[i - 1].y
							+ Math.abs(mRand.nextInt() % (mMaxY / 3))
							+ mImg_cloud[1].getWidth();
				}
			}
		}

		// A branch that leaves the top is placed one branch height below its predecessor, and
		// branch 0 follows the last one, so the five positions stay in a loop.
		for (i = 0; i < mbranchs.length; i++) {
			if (counter % 2 == 0)
				mbranchs[i]--;
			if (mbranchs[i] < (-mImg_BranchH)) {
				if (i == 0) {
					sy = mbranchs[mbranchs.length - 1];
				} else {
					sy = mbranchs[i - 1];
				}
				sy += mImg_BranchH;
				mbranchs[i] = sy;
			}
		}

		for (i = 0; i < totalSweet; i++) {
			mSweet[i].y -= Dcr;

			int y = mSweet[i].y - 1;
			int r = mImg_BallJump[0].getWidth() / 2;
			int x1 = mSweet[i].x + mImg_BallJump[0].getWidth() / 2;

			// Pickup test: the gift image's rectangle, centred on the platform and sitting on it,
			// against the ball treated as a circle of radius r centred in its frame.
			if (CircRectsOverlap(mSweet[i].x
					+ (mImg_strip.getWidth() - mImg_Speed[0].getWidth()) / 2,
					mSweet[i].y - mImg_Speed[0].getHeight(),
					mImg_Speed[0].getWidth(), mImg_Speed[0].getHeight(),
					Player.x + r, Player.y + r, r)) {
				// gift 20 means already taken or empty, so each item is collected once.
				if (mSweet[i].gift != 20) {
					for (int j = 0; j < msg.length; j++) {
						// The message goes into the first free slot, one whose y is above the
						// screen. If all five are in use, no message is shown, but the effect
						// still applies.
						if (msg[j].y < 0) {
							msg[j].pos = mSweet[i].gift;
							msg[j].y = mMaxY / 2;
							msg[j].vx = 0;
							break;
						}
					}

					if (mSweet[i].gift == 0)
						s = 4;
					else if (mSweet[i].gift == 1)
						s = 1;
					else if (mSweet[i].gift == 2 || mSweet[i].gift == 3
							|| mSweet[i].gift == 4 || mSweet[i].gift == 5) {
						// Fruit gifts 2 to 5 add (gift - 1) × 50 points: 50, 100, 150 or 200,
						// matching message images 2 to 5.
						score = score + ((mSweet[i].gift - 1) * 50);
					} else if (mSweet[i].gift == 6) {
						// The bomb's blast is centred over the platform and restarts the
						// four-frame animation. A bomb still costs a life, and a life count of 0
						// ends the game in the check below.
						blastx = mSweet[i].x
								+ (mImg_strip.getWidth() - mImg_blast[0]
										.getWidth()) / 2;
						blasty = mSweet[i].y - mImg_blast[0].getHeight();
						blastCount = 0;
						try {

							mp3play(3);
						} catch (Exception e1) {
						}
						if (life > 0)
							life--;
					}
					if (mSweet[i].gift != 6 && mSweet[i].gift != 20)
						try {

							mp3play(1);
						} catch (Exception e1) {
						}
					// Any pickup restarts the 250-frame speed window and empties the platform.
					speedCounter = 0;
					mSweet[i].gift = 20;
				}

			}

			// Landing test against the platform strip, narrowed by one ball width and starting
			// half a ball in from its left end.
			if (CircRectsOverlap(x1, y, mImg_strip.getWidth()
					- mImg_BallJump[0].getWidth(), mImg_strip.getHeight(),
					Player.x + r, Player.y + r, r)) {
				// The first contact with a platform bounces the ball (vy = M.bounce) and plays the
				// bounce sound. Later contacts make the ball ride the platform at the scroll
				// speed.
				if (mSweet[i].touch == false) {
					Player.pos = 0;
					mSweet[i].touch = true;
					Player.vy = M.bounce;
					try {

						mp3play(0);
					} catch (Exception e1) {
					}
				} else {
					Player.touch = true;
					Player.vy = Dcr;
				}
				// The ball is snapped onto the platform's top so it never sinks into it.
				Player.y = mSweet[i].y - mImg_BallJump[0].getHeight();

			}

			// A platform is recycled once it is above the top by more than the strip width. It is
			// respawned M.Diff below its predecessor, and platform 0 follows the last one, so the
			// spacing holds.
			if (mSweet[i].y < -mImg_strip.getWidth()) {
				sy = 0;
				int x = Math.abs(mRand.nextInt()
						% (mMaxX - mImg_strip.getWidth()));
				int g = x % 15;
				if (g == 0)
					g = Math.abs(mRand.nextInt() % 2);
				else if (g != 2 && g != 3 && g != 4 && g != 5 && g != 6)
					g = 20;

				if (i == 0)
					sy = mSweet[totalSweet - 1].y + M.Diff;
				else
					sy = mSweet[i - 1].y + M.Diff;

				mSweet[i].setSweet(x, sy, g, false);
			}
		}

		// While riding, vy equals Dcr. In the air, a vy still equal to Dcr is zeroed so the fall
		// starts fresh, then vy drops by s each frame and y -= vy. With s = 2 the ball moves down
		// 2, 4, 6 px on successive frames.
		if (Player.touch) {
			Player.vy = Dcr;
		} else {
			if (Player.pos < 3)
				Player.pos++;
			if (Player.vy == Dcr)
				Player.vy = 0;
			Player.vy -= s;
			Player.y -= Player.vy;
		}
		// The game ends if the ball reaches the top spikes band, falls below the screen, or has no
		// lives left; messages are cleared so none float over the game-over screen.
		if (Player.y < mImg_toppinsH || Player.y > mMaxY || life == 0) {
			for (int j = 0; j < msg.length; j++) {
					msg[j].y = -mMaxY;
			}
			retrysel = 0;
			M.GameScreen = M.GameOver;
			try {

				mp3play(4);
			} catch (Exception e1) {
			}
		}
	}

	/**
	 * Single-frame step: the next paint starts the upward scroll.
	 */
	void GameGoingtoStartScreen() {
		M.GameScreen = M.GameGoingtoUp;
	}

	/**
	 * Scrolls the menu, the hill and the platforms back down by M.decMy per frame. Once the icon
	 * row is low enough, it calls gameReset, which rebuilds the round and shows the start menu.
	 */
	void Retry2Start() {
		iconY = iconY + M.decMy;
		playY = playY + M.decMy;
		signY = signY + M.decMy;
		branch1Y = branch1Y + M.decMy;
		branch2Y = branch2Y + M.decMy;
		birdY = birdY + M.decMy;
		hilly = hilly + M.decMy;
		BallbalY = BallbalY + M.decMy;
		for (int i = 0; i < totalSweet; i++) {
			mSweet[i].y += M.decMy;
		}
		if (iconY > mMaxY - mImg_Exit[0].getHeight()) {
			M.GameScreen = M.GameStart;
			gameReset();
		}
	}

	void GameGoingtoupScreen() {
		counter++;
		iconY = iconY - M.decMy;
		playY = playY - M.decMy;
		signY = signY - M.decMy;
		branch1Y = branch1Y - M.decMy;
		branch2Y = branch2Y - M.decMy;
		birdY = birdY - M.decMy;
		hilly = hilly - M.decMy;
		BallbalY = BallbalY - M.decMy;
		// During the scroll-up the ball is pinned to platform 1 using the fade frame size, so it
		// arrives standing there when play begins.
		Player.pos = 0;
		Player.x = mSweet[1].x + mImg_Ballfade[0].getWidth();
		Player.y = mSweet[1].y - mImg_Ballfade[0].getHeight();

		// The hill check sits inside the platform loop, but clamping hilly makes it true at most
		// once per call.
		for (int i = 0; i < totalSweet; i++) {
			mSweet[i].y -= M.decMy;
			// When the hill has fully left the top, play starts at slow speed (s = 1).
			// speedCounter = 0 keeps it slow for about 250 ticks. counter restarts the 50-frame
			// countdown of screen 7.
			if (hilly < -mImg_hill.getHeight()) {
								hilly = -mImg_hill.getHeight();
				M.GameScreen = M.GamePause;
				try {

					mp3play(2);
				} catch (Exception e1) {
				}
				s = 1;
				speedCounter = 0;
				counter = 0;
			}
		}
	}

	/*----------------------------menu----------------------------*/
	protected void gamepaint(Graphics g) {
		// Advances whichever state is current and then draws the sky, the snow, the menu, the
		// platforms, the ball, effects, the active info panel and the play HUD. Snow and state
		// therefore change only as fast as repaints arrive.
		int i;
		g.setColor(0xc6, 0xe2, 0xff);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(mImg_bgsky, 0, 0, 0);
		if (M.GameScreen != M.GameStart) {

			for (i = 0; i < mbranchs.length; i++) {
			}
		}
		g.drawImage(mImg_cloud[2], birdX, birdY - mImg_snow[2].getHeight(),
				0);

		// Flakes fall by their own speed on every paint and re-enter at y = -20 after passing the
		// bottom.
		for (i = 0; i < mSnowNo; i++) {
			mSnow[i].y += mSnow[i].vy;
			g.drawImage(mImg_snow[mSnow[i].imgNo], (int) mSnow[i].x, (int) mSnow[i].y,
					0);
			if (mSnow[i].y > mMaxY) {
				mSnow[i].y = -20;
			}
		}
		if (M.GameScreen == M.GameGoingtoUp)
			GameGoingtoupScreen();
		// Pause before play: counter was zeroed when the scroll-up ended, so play starts once it
		// passes 50, about 51 repaints or at least 3 seconds at the 60 ms period. The ball
		// animation steps every 5 frames meanwhile.
		if (M.GameScreen == M.GamePause) {
			counter++;
			if (counter > 50) {
				M.GameScreen = M.GamePlay;
			}
			if (counter % 5 == 0)
				if (Player.pos < 3)
					Player.pos++;
		}
		if (M.GameScreen == M.GameGoingtoStart) {
			GameGoingtoStartScreen();
		} else if (M.GameScreen == M.GamePlay) {
			GameLogic();
		}

		else if (M.GameScreen == M.GameRetry2Start) {
			// The ball is held just above the screen while everything scrolls back down.
			Player.vy = 0;
			Player.y = -mImg_BallJump[0].getHeight();
			Retry2Start();
		}

		/*---------------------------------menu screen-------------------------------*/
		g.drawImage(mImg_menu_bg, playX - 120, playY - 190, 0);
		g.drawImage(mImg_BallJump[3], playX + 30, playY + 130, 0);
		
		// Six-button grid in two columns (playX - 80 and playX + 20) and three rows (playY - 140,
		// -40, +50), each label 5 px right and 40 px down inside its button. pointerPressed and
		// pointerReleased test the same rectangles, so they must change together.
		g.drawImage(mImg_btn, playX - 80, playY - 140, 0);// play
		g.drawImage(mImg_start[playSel], playX - 80 + 5, playY - 140 + 40, 0);
		g.drawImage(mImg_btn, playX + 20, playY - 140, 0);// sound
		g.drawImage(mImg_sound[soundsel], playX + 20 + 5, playY - 140 + 40, 0);
		g.drawImage(mImg_btn, playX - 80, playY - 40, 0);// info
		g.drawImage(mImg_aboutus[ExitSel], playX - 80 + 5, playY - 40 + 40, 0);
		g.drawImage(mImg_btn, playX + 20, playY - 40, 0);// score
		g.drawImage(mImg_score[scoreSel], playX + 20 + 5, playY - 40 + 40, 0);
		g.drawImage(mImg_btn, playX - 80, playY + 50, 0);// help
		g.drawImage(mImg_help[playSel], playX - 80 + 5, playY + 50 + 40, 0);
		g.drawImage(mImg_btn, playX + 20, playY + 50, 0);// exit
		g.drawImage(mImg_Exit[ExitSel], playX + 20 + 5, playY + 50 + 40, 0);
		
		
		// birdPos goes 1, 2, 3, 4 and draws bird frames 1, 2, 3, 0; on the call that finds 4 it
		// resets to 0 and draws nothing.
		if (birdPos < 4) {
			birdPos++;

			g.drawImage(mImg_cloud[birdPos % 4], playX-115,
					birdY - mImg_snow[2].getHeight(), 0);
		} else
			birdPos = 0;
		// With only a default branch, this block runs for every signboardSel value.
		switch (signboardSel) {

		default:
			if (soundSel == 0) {
				g.drawImage(mImg_btn, playX + 20, playY - 140,
						0);
				g.drawImage(mImg_sound[0], playX + 20 + 5, playY - 140 + 40,
						0);
			} else {
				g.drawImage(mImg_btn, playX + 20, playY - 140,
						0);
				g.drawImage(mImg_sound[1], playX + 20 + 5, playY - 140 + 40,
						0);
			}

			// selselect 1 to 6 highlight play, sound, info, score, help and exit; 0 highlights
			// nothing.
			switch (selselect) {
			case 1:
				g.drawImage(mImg_btnhover, playX - 80, playY - 140,
						0);
				g.drawImage(mImg_start[playSel], playX - 80 + 5,
						playY - 140 + 40, 0);
				break;
			case 2:
				
				if (soundSel == 0) {
					g.drawImage(mImg_btnhover, playX + 20, playY - 140,
							0);
					g.drawImage(mImg_sound[0], playX + 20 + 5, playY - 140 + 40,
							0);
				} else {
					g.drawImage(mImg_btnhover, playX + 20, playY - 140,
							0);
					g.drawImage(mImg_sound[1], playX + 20 + 5, playY - 140 + 40,
							0);
				}
				break;
			case 3:
				g.drawImage(mImg_btnhover, playX - 80, playY - 40,
						0);
				g.drawImage(mImg_aboutus[ExitSel], playX - 80 + 5, playY - 40 + 40,
						0);
				break;
			case 4:
				g.drawImage(mImg_btnhover, playX + 20, playY - 40,
						0);
				g.drawImage(mImg_score[scoreSel], playX + 20 + 5,
						playY - 40 + 40, 0);
				break;
			case 6:
				g.drawImage(mImg_btnhover, playX + 20, playY + 50,
						0);
				g.drawImage(mImg_Exit[ExitSel], playX + 20 + 5, playY + 50 + 40,
						0);
				break;
			case 5:
				g.drawImage(mImg_btnhover, playX - 80, playY + 50,
						0);
				g.drawImage(mImg_help[playSel], playX - 80 + 5, playY + 50 + 40,
						0);

				break;
			default:
				break;

			}

			// Only platforms above the bottom edge are drawn. The flower alternates with the
			// index, and items are drawn only for gifts 0 to 6, so 20 shows a bare platform.
			for (i = 0; i < totalSweet; i++) {
				if (mSweet[i].y < mMaxY) {
					g.drawImage(mImg_strip, mSweet[i].x, mSweet[i].y,
							0);
					g.drawImage(mImg_front_flower[i%2], mSweet[i].x-7, mSweet[i].y-15,
							0);
					if (mSweet[i].gift < 7)
						g.drawImage(
								mImg_Speed[mSweet[i].gift],
								mSweet[i].x
										+ (mImg_strip.getWidth() - mImg_Speed[0]
												.getWidth()) / 2,
								mSweet[i].y
										- mImg_Speed[mSweet[i].gift].getHeight(),
								0);
				}

			}

			// During the scroll-up and the pause, the fade frames are drawn. Otherwise an airborne
			// ball shows jump frame Player.pos % 6, and a riding ball updates catDir and cycles
			// catPos. Facing comes from whether x grew or shrank.
			if (M.GameScreen != M.GameGoingtoUp && M.GameScreen != M.GamePause) {
				if (Player.touch == false && M.GameScreen != M.GameStart
						&& M.GameScreen != M.GameGoingtoStart) {
					if (M.GameScreen != M.GameStart || M.GameScreen == M.GameGoingtoStart) {
						// catDir is not updated while airborne, so the ball keeps facing the way
						// the last riding frame decided.
						if (catDir.get() > catDir.oldValue) {
							isLeft = false;
							noMovement = true;
						} else if (catDir.get() < catDir.oldValue) {
							isLeft = true;
							noMovement = true;
						} else {
							noMovement = false;
						}
						if (isLeft) {
							g.drawImage(mImg_BallJump[Player.pos % 6], Player.x,
									Player.y + 5, 0);
						} else if (isLeft == false) {
							g.drawImage(catMirrorImg[Player.pos % 6], Player.x,
									Player.y + 5, 0);
						}
					}
				} else if ((M.GameScreen != M.GameStart) & (M.GameScreen != M.GameGoingtoStart)) {

					// Each riding frame records Player.x, so the comparison below sees the move
					// since the previous riding frame.
					catDir.set(Player.x);

					if (catDir.get() > catDir.oldValue) {
						isLeft = false;
						noMovement = true;
					} else if (catDir.get() < catDir.oldValue) {
						isLeft = true;
						noMovement = true;
					} else {
						noMovement = false;
					}
					if (isLeft) {
						// Only frames 0 to 3 are used here, although catPos runs 0 to 6.
						g.drawImage(mImg_BallJump[catPos % 4], Player.x,
								Player.y + 5, 0);
					} else if (isLeft == false) {
						g.drawImage(catMirrorImg[catPos % 4], Player.x,
								Player.y + 5, 0);
					}
					if (M.GameScreen != M.GameStart) {
						if (catPos < 6) {
							catPos++;
						} else {
							catPos = 0;
						}
					}

				}
			} else if (M.GameScreen != M.GameStart || M.GameScreen == M.GameGoingtoStart) {
				g.drawImage(mImg_Ballfade[Player.pos % 4], Player.x,
						Player.y - 15, 0);
			}
			if (M.GameScreen == M.GamePlay) {
				// The bird rises 1 px per frame and restarts at the bottom once past mMaxY + 10,
				// with x in 0 to mMaxX % 123 - 1. A width of 240 gives 117, so the drawn x is 0 to
				// 232. A width that is a multiple of 123 makes nextInt throw.
				if (fly_in_Y <= mMaxY + 10) {
					fly_in_Y++;

					if (birdPos < 4) {
						birdPos++;
						g.drawImage(mImg_cloud[birdPos % 4], fly_in_X * 2, mMaxY
								- fly_in_Y, 0);
					} else
						birdPos = 0;
				} else {
					fly_in_X = mRand.nextInt(mMaxX % 123);
					fly_in_Y = 0;
				}
			}
			// Blast frames advance every third frame, and the animation stops once blastCount
			// reaches 4.
			if (blastCount < 4) {
				if (counter % 3 == 0)
					blastCount++;
				g.drawImage(mImg_blast[blastCount % 4], blastx, blasty,
						0);
			}

			// Messages with pos 0 to 5 are drawn; a bomb stores pos 6, so it shows none.
			for (int j = 0; j < msg.length; j++) {
				if (msg[j].pos >= 0 && msg[j].pos < 6) {
					 g.drawImage(mImg_msg[msg[j].pos], msg[j].x, msg[j].y,
								0);
				}

			}

			if (M.GameScreen == M.GameHighScore) {

				// The record store is read again on every frame of this screen.
				int highs = readRecords1();
				String str = "" + highs;

				g.drawImage(mImg_bgsky, getWidth() / 2, getHeight() / 2,
						Graphics.VCENTER | Graphics.HCENTER);// draw backgrond

				g.drawImage(mImg_highScore,

				mMaxX - mImg_highScore.getWidth() + 20, mMaxY / 3
						+ (mMaxY / 2 - mImg_highScore.getHeight()), 0);
				g.drawImage(mImg_Back[BackSel], (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), 0);

				// Digit x is (mMaxX - glyph) / 2 - digits × glyph / 2, where glyph = strip width /
				// 10. A 200 px strip with 3 digits on a 240 px screen gives 110 - 30 = 80.
				Draw_number(
						g,

						highs,
						(mMaxX - mImg_Fontstrip.getWidth() / 10) / 2
								- ((str.length() * mImg_Fontstrip.getWidth()) / 20),
						mMaxY / 2 + (mMaxY / 2 + mImg_Fontstrip.getHeight())
								/ 3 - 40);// draw font strip

				// backselselect 1 draws the highlighted back button over the normal one.
				switch (backselselect) {

				case 1:
					g.drawImage(mImg_Back[1], (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), 0);
					break;
				default:
					break;

				}

			}
			if (M.GameScreen == M.GameAboutus) {
				g.drawImage(mImg_bgsky, getWidth() / 2, getHeight() / 2,
						Graphics.VCENTER | Graphics.HCENTER);
				g.drawImage(mImg_abt, 0, 0, 0);
				g.drawImage(mImg_Back[BackSel], (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), 0);

				switch (backselselect) {

				case 1:
					g.drawImage(mImg_Back[1], (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), 0);
					break;
				default:
					break;

				}
			}
			if (M.GameScreen == M.GameHelp) {
				g.drawImage(mImg_bgsky, 0, 0, 0);// draw backgrond

				g.drawImage(mImg_aboutboard, getWidth() / 2, getHeight() / 2,
						Graphics.VCENTER | Graphics.HCENTER);
				g.drawImage(mImg_hp, 0, 0, 0);
				g.drawImage(
						mImg_Back[BackSel],
						(mMaxX - mImg_Back[0].getWidth()) / 2,
						mMaxY - mImg_Back[0].getHeight(),
						0);

				switch (backselselect) {

				case 1:
					g.drawImage(mImg_Back[1], (mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), 0);
					break;
				default:
					break;

				}
			}

			if (M.GameScreen == M.GameOver) {
				String str = "" + score;

				// Runs on every game-over frame; WinnerRes writes only the first time the score
				// beats the stored best.
				WinnerRes(score + "");

				g.drawImage(mImg_bgsky, getWidth() / 2, getHeight() / 2,

				Graphics.VCENTER | Graphics.HCENTER);

				g.drawImage(mImg_gameOver,

				mMaxX - mImg_highScore.getWidth() + 20, mMaxY / 3
						+ (mMaxY / 2 - mImg_highScore.getHeight()), 0);
				g.drawImage(mImg_Retry[BackSel], (mMaxX - mImg_Retry[0].getWidth()) / 2, mMaxY - mImg_Retry[0].getHeight(), 0);

				Draw_number(
						g,
						score,
						(mMaxX + mImg_life[0].getWidth() + 4 - mImg_Fontstrip.getWidth() / 10) / 2
								- ((str.length() * mImg_Fontstrip.getWidth()) / 20),
						mMaxY / 2
								+ (mMaxY / 2 + mImg_Fontstrip.getHeight()
										- mImg_Speed[5].getHeight()) / 2 - 60);// draw font strip

				switch (retrysel) {

				case 1:
					g.drawImage(mImg_Retry[1], (mMaxX - mImg_Retry[0].getWidth()) / 2, mMaxY - mImg_Retry[0].getHeight(), 0);
					break;
				default:
					break;

				}
			}

			if (M.GameScreen == M.GamePlay) {

				g.drawImage(mImg_DScore, 0, 0, 0);

				Draw_number(g, score, mImg_DScore.getWidth() + 10, 0);
				// M.Life dead icons are drawn from the right edge leftward, then life live icons
				// are drawn over the leftmost of them. With M.Life 3 and life 2, slots 3 and 2
				// show live icons and the rightmost slot shows dead.
				for (i = 0; i < M.Life; i++)
					g.drawImage(mImg_life[0],
							mMaxX - (i + 1) * (5 * mImg_life[0].getWidth()) / 4,
							0, 0);

				int k = M.Life;
				for (i = 0; i < life; i++) {
					g.drawImage(mImg_life[1], mMaxX - k
							* (5 * mImg_life[0].getWidth()) / 4, 0,
							0);
					k--;
				}
				
				g.drawImage(mImg_playpause[playpause], 0, mMaxY
						- mImg_playpause[playpause].getHeight(), 0);

				// This draw covers the icon drawn just above: the pause image while running and
				// the play image while paused.
				if (checkpause == false) {
					g.drawImage(mImg_playpause[1], 0, mMaxY
							- mImg_playpause[1].getHeight(), 0);
				} else {
					g.drawImage(mImg_playpause[0], 0, mMaxY
							- mImg_playpause[0].getHeight(), 0);
				}

			}
		}

	}

	/**
	 * During play, moves the ball by twice the x reading against its sign (x = 1.5 moves 3 px
	 * left) and clamps it between 0 and half a ball width short of the right edge. On other
	 * screens it clears acx.
	 */
	public void onAccelerationChanged(float x, float y, float z) {
			if(M.GameScreen == M.GamePlay){
			acx = x;
		Player.x -= (int) (x*2);
		if (Player.x < 0)
			Player.x = 0;
		if (Player.x > mMaxX - mImg_BallJump[0].getWidth()/2)
			Player.x = mMaxX - mImg_BallJump[0].getWidth()/2;
	}else{
		acx=0;
	}

	}

	public void onShake(float force) {
	}

	/**
	 * Draws a non-negative number digit by digit from a strip of ten glyphs. Subtracting 48 turns
	 * the character code of '0' to '9' into 0 to 9, so '7' starts at 7/10 of the strip width. A
	 * minus sign would give a negative offset, and createImage would throw.
	 */
	void Draw_number(Graphics g, int no, int x, int y) {
		String strs = "" + no;

		for (int i = 0; i < strs.length(); i++) {
			int k = strs.charAt(i);

			// cut the digit's glyph out of the ten-glyph font strip
			Image a = Image.createImage(mImg_Fontstrip, (k - 48)
					* mImg_Fontstrip.getWidth() / 10, 0,
					mImg_Fontstrip.getWidth() / 10, mImg_Fontstrip.getHeight(),
					0);

			g.drawImage(a, x + i * a.getWidth(), y, 0);
		}
	}

	/**
	 * Returns whether (x1, y1) lies strictly inside the rectangle; points on its edges, such as x1
	 * == x, do not count.
	 */
	public boolean check_touch(int x1, int y1, int x, int y, int dx, int dy) {
		if (x1 > x && x1 < (x + dx)) {
			if (y1 > y && y1 < (y + dy)) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * On press, any touch first resumes the game if gamepausecheck is 1. Then, depending on the
	 * screen, it sets a hover highlight or toggles pause; the actions themselves happen on
	 * release.
	 */
	public void pointerPressed(int x, int y) {

		if (check_touch(x, y, 0, 0, getWidth(), getHeight())) {
			if (gamepausecheck == 1) {

				gamepausecheck = 0;
				checkpause = false;
				repaint();

			}
		}

		switch (M.GameScreen) {

		case M.GameStart:
			// A press on the start menu clears exitch, which lets a later release on the exit
			// button start the end ad.
			exitch = false;
			if (check_touch(x, y, playX - 80, playY - 140, mImg_btn.getWidth(),
					mImg_btn.getHeight())) {
				selselect = 1;
			}
			if (check_touch(x, y, playX + 20, playY - 40, mImg_btn.getWidth(),
					mImg_btn.getHeight())) {
				selselect = 4;
			}if (check_touch(x, y, playX + 20, playY + 50, mImg_btn.getWidth(),
					mImg_btn.getHeight())) {
				selselect = 6;
			}if (check_touch(x, y, playX + 20, playY - 140, mImg_btn.getWidth(),
					mImg_btn.getHeight())) {
				selselect = 2;
			}
			if (check_touch(x, y, playX - 80, playY + 50, mImg_btn.getWidth(),
					mImg_btn.getHeight())) {
				selselect = 5;
			}
			if (check_touch(x, y, playX - 80, playY - 40, mImg_btn.getWidth(),
					mImg_btn.getHeight())) {
				selselect = 3;
			}

			break;
		// During play, a press on the bottom-left pause icon toggles checkpause.
		case M.GamePlay:
			if (check_touch(x, y, 0, mMaxY - mImg_playpause[1].getHeight(),
					mImg_playpause[0].getWidth(),
					mImg_playpause[0].getHeight())) {
				if (checkpause == false) {
					checkpause = true;
				} else {
					checkpause = false;
				}
			}

			break;
		case M.GameOver:
			if (check_touch(x, y,
					(mMaxX - mImg_Retry[0].getWidth()) / 2, mMaxY
							- mImg_Retry[0].getHeight(),
					mImg_Retry[0].getWidth(), mImg_Retry[0].getHeight())) {

				retrysel = 1;

			}
			break;
		case M.GameHighScore:
			if (check_touch(x, y,
					(mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY
							- mImg_Back[0].getHeight(),
					mImg_Back[0].getWidth(), mImg_Back[0].getHeight())) {
				backselselect = 1;
			} else {
				backselselect = 0;
			}
			break;

		case M.GameAboutus:

			if (check_touch(x, y,
					(mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), mImg_Back[0].getWidth(), mImg_Back[0].getHeight())) {
				backselselect = 1;
			} else {
				backselselect = 0;
			}
			break;

		case M.GameHelp:

			if (check_touch(x, y,(mMaxX - mImg_Back[0].getWidth()) / 2, mMaxY - mImg_Back[0].getHeight(), mImg_Back[0].getWidth(), mImg_Back[0].getHeight())) {
				backselselect = 1;
			} else {
				backselselect = 0;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * On an ad screen, a release on the ad image or the download button opens the link. Skip on
	 * Gamead1 calls gameInit, which leaves M.GameScreen at GameStart. The switch below then
	 * handles the same release under that new screen.
	 */
	public void pointerReleased(int x, int y) {
		if (M.GameScreen == M.Gamead1
				|| M.GameScreen == M.Gamead2) {
			// The hit area comes from mTexAdd1's size even when mTexAdd2 is the image drawn.
			if (check_touch(x, y, mMaxX / 2 - mTexAdd1.getWidth() / 2, mMaxY / 2
					- mTexAdd1.getHeight() / 2, mTexAdd1.getWidth(), mTexAdd1
					.getHeight())) {
				adlink();
			}
			// Check Touch Download
			if (check_touch(x, y, 0, mMaxY - download.getHeight(),
					download.getWidth(), download.getHeight())) {
				adlink();
			}
			// Check Touch Skip
			if (check_touch(x, y, mMaxX - skip.getWidth(), mMaxY
					- skip.getHeight(), skip.getWidth(), skip.getHeight())) {
				/* Initialization Game */
				if(M.GameScreen == M.Gamead1){
					gameInit();
					}
				if (M.GameScreen == M.Gamead2){
					vservMidlet = mid;
		        	// The end ad starts at most once; any later skip returns here.
		        	if( isEndInstanceRunning ){
		        		return;
		        	}
		        	isEndInstanceRunning = true;
		        	configHashTable = new Hashtable();
		          	configHashTable.put("staticAdOnlyOnFailure", "false");
		          	configHashTable.put("zoneId", "YOUR_ZONE_ID");
		          	configHashTable.put("viewMandatory", "true");
		          	configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
		          	configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		          	configHashTable.put("staticAdPosition", "0");
		          	configHashTable.put("staticAdTemplate", "staticAd_end.txt");
		          	configHashTable.put("showAds", "true");
		          	new VservManager(vservMidlet, configHashTable).showAtEnd();
		          	return;
			}

			}
			
		}
		switch (M.GameScreen) {

		case M.GameStart:
			// Releasing anywhere clears the hover highlight, then the button under the finger
			// acts. Play starts the scroll-up, info, score and help open their panels, exit goes
			// to the end ad, and sound flips both the icon and the sound mode.
			selselect = 0;
			if (check_touch(x, y, playX - 80, playY - 140, mImg_btn.getWidth(),
					mImg_btn.getHeight())) {
				selselect = 0;
				signboardSel = 1;
				M.GameScreen = M.GameGoingtoStart;
			}
			if (check_touch(x, y, playX + 20, playY - 40, mImg_btn.getWidth(),
					mImg_btn.getHeight())) {
				selselect = 0;
				backselselect = 0;
				M.GameScreen = M.GameHighScore;
			}if (check_touch(x, y, playX + 20, playY + 50, mImg_btn.getWidth(),
					mImg_btn.getHeight())) {
				selselect = 0;
				// Exit acts only after a press on this screen has cleared exitch since the last
				// gameInit.
				if(exitch==true)
				{
					
				}
				else
				{	
				M.GameScreen = M.Gamead2;
				}
				
			}if (check_touch(x, y, playX + 20, playY - 140, mImg_btn.getWidth(),
					mImg_btn.getHeight())) {
				selselect = 0;

				if (soundSel == 0) {
					soundSel = 1;
					sound = 1;

				} else {
					soundSel = 0;
					sound = 0;

				}

			}
			if (check_touch(x, y, playX - 80, playY + 50, mImg_btn.getWidth(),
					mImg_btn.getHeight())) {
				selselect = 0;
				backselselect = 0;
				M.GameScreen = M.GameHelp;
			}
			if (check_touch(x, y, playX - 80, playY - 40, mImg_btn.getWidth(),
					mImg_btn.getHeight())) {
				selselect = 0;
				backselselect = 0;
				M.GameScreen = M.GameAboutus;
			}

			break;
		case M.GamePlay:

			// Releasing on the left half steers left (acx 1) and on the right half steers right
			// (acx -1); the direction persists until changed.
			if (check_touch(x, y, 0, 0, mMaxX / 2, mMaxY)) {// left
				this.acx = 1;
			} else if (check_touch(x, y, mMaxX / 2, 0, mMaxX / 2,
					mMaxY)) {// right
				this.acx = -1;
			}

			break;
		case M.GameOver:

			// Releasing on the retry button starts the scroll back down, which ends in gameReset.
			retrysel = 0;
			if (check_touch(x, y, (mMaxX - mImg_Retry[0].getWidth()) / 2,
					mMaxY - mImg_Retry[0].getHeight(),
					mImg_Retry[0].getWidth(), mImg_Retry[0].getHeight())) {
				retrysel = 0;
				M.GameScreen = M.GameRetry2Start;
			}
			break;
		// With no break, this case runs on into the help and about cases, which test the same
		// back-button rectangle, so the result is the same: any tap on back returns to the menu.
		case M.GameHighScore:
			backselselect = 0;
			if (check_touch(x, y, (mMaxX - mImg_Back[0].getWidth()) / 2,
					mMaxY - mImg_Back[0].getHeight(),
					mImg_Back[0].getWidth(), mImg_Back[0].getHeight())) {
				backselselect = 0;
				M.GameScreen = M.GameStart;
			}
		case M.GameHelp:
			backselselect = 0;
			if (check_touch(x, y, (mMaxX - mImg_Back[0].getWidth()) / 2,
					mMaxY - mImg_Back[0].getHeight(),
					mImg_Back[0].getWidth(), mImg_Back[0].getHeight())) {
				backselselect = 0;
				M.GameScreen = M.GameStart;
			}

		case M.GameAboutus:
			backselselect = 0;
			if (check_touch(x, y, (mMaxX - mImg_Back[0].getWidth()) / 2,
					mMaxY - mImg_Back[0].getHeight(),
					mImg_Back[0].getWidth(), mImg_Back[0].getHeight())) {
				backselselect = 0;
				M.GameScreen = M.GameStart;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Maps the raw key code to a game action for the arrows and fire. The raw codes -6 and -7 are
	 * compared directly, and the back highlight is cleared on every key.
	 */
	public void keyPressed(int keyCode) {
		int key = getGameAction(keyCode);
		backselselect = 0;
		switch (M.GameScreen) {

		case M.GameStart:
			switch (key) {
			case Canvas.UP:
				// Up and Left step back through buttons 1–6, wrapping from 1 (or none) to 6. Right and
				// Down step forward, wrapping from 6 to 1.
				if (selselect <= 1)
					selselect = 6;// play
				else
					selselect--;
				break;
			case Canvas.LEFT:
				if (selselect <= 1) {// play
					selselect = 6;
				} else
					selselect--;
				break;
			case Canvas.RIGHT:
				if (selselect == 6) {// exit
					selselect = 1;
				} else
					selselect++;
				break;
			case Canvas.DOWN:
				if (selselect == 6)// exit
					selselect = 1;
				else
					selselect++;
				break;
			// Fire acts on the highlighted button. Unlike touch, fire on exit (6) goes to the end
			// ad without checking exitch.
			case Canvas.FIRE:
				if (selselect == 1) {
					M.GameScreen = M.GameGoingtoStart; // play
					selselect = 0;
					signboardSel = 1;
				}
				
				
				if (selselect == 2)

				{

					if (soundSel == 0) {
						soundSel = 1;
						sound = 1;
					} else {
						soundSel = 0;
						sound = 0;
					}
				}
				
				
				 if (selselect == 4) { 

					M.GameScreen = M.GameHighScore;

				} else if (selselect == 3) {

					M.GameScreen = M.GameAboutus;

				}
				
				 else if (selselect == 5) {
					

					M.GameScreen = M.GameHelp;

				}  else if (selselect == 6) {

					M.GameScreen = M.Gamead2;

				}
				 break;
			default:
				break;
			}

			// Raw key code -7 on the start menu launches the end ad once, through the same guard
			// as the other launch paths.
			if (keyCode == -7) {
			
				vservMidlet = mid;
		        	if( isEndInstanceRunning ){
		        		return;
		        	}
		        	isEndInstanceRunning = true;
		        	configHashTable = new Hashtable();
		          	configHashTable.put("staticAdOnlyOnFailure", "false");
		          	configHashTable.put("zoneId", "YOUR_ZONE_ID");
		          	configHashTable.put("viewMandatory", "true");
		          	configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
		          	configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		          	configHashTable.put("staticAdPosition", "0");
		          	configHashTable.put("staticAdTemplate", "staticAd_end.txt");
		          	configHashTable.put("showAds", "true");
		          	new VservManager(vservMidlet, configHashTable).showAtEnd();

			}

			break;
		case M.GamePlay:
			switch (key) {

			// Arrow keys set a lasting steering direction, the same as the touch halves.
			case Canvas.LEFT:
				this.acx = 1;
				break;
			case Canvas.RIGHT:
				this.acx = -1;
				break;
			default:
				break;
			}
			// Key -7 during play abandons the round through the retry scroll, and key -6 toggles
			// pause.
			if (keyCode == -7) {
				M.GameScreen = M.GameRetry2Start;
				selselect = 1;
				checkpause = false;

			}

			if (keyCode == -6) {
				if (checkpause == false) {
					checkpause = true;
				} else {
					checkpause = false;
				}
			}
			break;

		case M.GameOver:
			switch (key) {

			case Canvas.FIRE:
				M.GameScreen = M.GameRetry2Start;
				selselect = 1;
				break;
			default:
				break;
			}
			if (keyCode == -7) {
				M.GameScreen = M.GameRetry2Start;
				selselect = 1;

			}
			break;
		case M.GameHighScore:
			switch (key) {

			case Canvas.FIRE:
				M.GameScreen = M.GameStart;
				backselselect = 1;
				selselect = 1;
				break;
			default:
				break;
			}
			if (keyCode == -7) {
				M.GameScreen = M.GameStart;
				selselect = 1;

			}
			break;
		case M.GameAboutus:
			switch (key) {

			case Canvas.FIRE:
				M.GameScreen = M.GameStart;
				backselselect = 1;
				selselect = 1;
				break;
			default:
				break;
			}
			if (keyCode == -7) {
				M.GameScreen = M.GameStart;
				selselect = 1;

			}
			break;

		case M.GameHelp:
			switch (key) {

			case Canvas.FIRE:
				M.GameScreen = M.GameStart;
				backselselect = 1;
				selselect = 1;
				break;
			default:
				break;
			}
			if (keyCode == -7) {
				M.GameScreen = M.GameStart;
				selselect = 1;

			}
			break;
			
		case M.Gamead1:
		case M.Gamead2:
			/* Download Button */
			if (keyCode == -6) {
				adlink();
			}
			/* Skip Button */
			if (keyCode == -7) {
				// Key -7 skips the ad: on the first ad it starts the game, on the end ad it
				// launches the closing ad once.
				if (M.GameScreen == M.Gamead1){
					/* Initialization Game */
					gameInit();
					}
				if (M.GameScreen == M.Gamead2){
					vservMidlet = mid;
		        	if( isEndInstanceRunning ){
		        		return;
		        	}
		        	isEndInstanceRunning = true;
		        	configHashTable = new Hashtable();
		          	configHashTable.put("staticAdOnlyOnFailure", "false");
		          	configHashTable.put("zoneId", "YOUR_ZONE_ID");
		          	configHashTable.put("viewMandatory", "true");
		          	configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
		          	configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		          	configHashTable.put("staticAdPosition", "0");
		          	configHashTable.put("staticAdTemplate", "staticAd_end.txt");
		          	configHashTable.put("showAds", "true");
		          	new VservManager(vservMidlet, configHashTable).showAtEnd();
		          	return;
	
			}
			}

			break;
		default:
			break;

		}
	}

	/**
	 * Approximates the circle by its bounding square: both axis distances between centres must be
	 * within half the rectangle size plus the radius. A rect at x 10 with width 20 has its centre
	 * at 20, and a circle at 35 with radius 5 gives 15 <= 10 + 5, so that axis overlaps. Rectangle
	 * corners therefore count as hits.
	 */
	boolean CircRectsOverlap(int RectX, int RectY, int RectDX, int RectDY,
			int centerX, int centerY, int radius) {
		if ((Math.abs(centerX - (RectX + RectDX / 2)) <= (RectDX / 2 + radius))
				&& (Math.abs(centerY - (RectY + RectDY / 2)) <= (RectDY / 2 + radius))) {
			return true;
		}
		return false;
	}

	void getY() {
		int[] pix = new int[mImg_hill.getWidth() * mImg_hill.getHeight()];
		// Offset that places the outline one ball height above the hill's top on screen.
		int height = mMaxY - mImg_hill.getHeight()
				- mImg_BallJump[0].getHeight();
		path = new int[mImg_hill.getWidth()];
		mImg_hill.getRGB(pix, 0, mImg_hill.getWidth(), 0, 0,
				mImg_hill.getWidth(), mImg_hill.getHeight());
		for (int x = 0; x < mImg_hill.getWidth(); x++) {
			for (int y = 0; y < mImg_hill.getHeight(); y++) {
				// An ARGB int is negative when its alpha byte is 128 or more, so this finds the
				// first mostly opaque pixel from the top. For a first hit at y 10 with mMaxY 320,
				// a 100 px hill and a 24 px ball, path[x] = 10 + 196 = 206. Fully transparent
				// columns stay 0.
				if (pix[y * mImg_hill.getWidth() + x] < 0) {
					path[x] = y + height;
					break;
				}
			}

		}
	}

	/**
	 * Places the menu, the hill and the branches 1.5 screens above their resting spots and starts
	 * Retry2Start, which slides them down into place.
	 */
	void reset4Over() {
		BallbalY = -(mMaxY * 3) / 2;
		iconY = -(mMaxY * 3) / 2 + mMaxY - mImg_startH;
		hilly = -(mMaxY * 3) / 2 + mMaxY - mImg_hill.getHeight();
		playY = -(mMaxY * 3) / 2 + (mMaxY - mImg_start[0].getHeight()) / 2;
		signY = -(mMaxY * 3) / 2 + mMaxY - mImg_hill.getHeight()
				- mImg_signboardH;
		birdY = -(mMaxY * 3) / 2 + mImg_ballbalanceH - mImg_cloud[2].getWidth();
		branch1Y = -(mMaxY * 3) / 2 + path[0] - mImg_BranchH;
		branch2Y = -(mMaxY * 3) / 2 + path[path.length - 1] - mImg_BranchH;
		M.GameScreen = M.GameRetry2Start;
	}

	/**
	 * Repaint loop on its own thread. While paused it calls stop on players 0 to 3 without
	 * sleeping, and any exception, including a null player after a failed init, ends the loop for
	 * good.
	 */
	public void run() {
		try {
			while (true) {
				if (checkpause == false) {
					Thread.sleep(60);
					repaint();
				} else {
					soundplay[0].stop();
					soundplay[1].stop();
					soundplay[2].stop();
					soundplay[3].stop();
				}

			}
		} catch (Exception e) {
		}
	}

	/**
	 * In sound mode 0 it starts clip i; in mode 1 it stops all five players, whatever i is.
	 * Callers catch MediaException and ignore it.
	 */
	public void mp3play(int i) throws MediaException {
		if (sound == 0) {
			soundplay[i].start();
		}

		if (sound == 1) {
			soundplay[0].stop();
			soundplay[1].stop();
			soundplay[2].stop();
			soundplay[3].stop();
			soundplay[4].stop();
		}

	}

	/**
	 * Takes the first sample of channels 0, 1 and 2, so the sensor must report at least three
	 * channels or this throws. Only the sign of x steers: a positive value gives acx 1 (left), and
	 * zero or negative gives -1 (right).
	 */
	public void dataReceived(SensorConnection sc, Data[] datas, boolean bln) {
		sx = datas[0].getDoubleValues()[0];
		sy = datas[1].getDoubleValues()[0];
		sz = datas[2].getDoubleValues()[0];

		if (sx > 0) {
			acx = 1;
		} else {
			acx = -1;
		}
	}
}
