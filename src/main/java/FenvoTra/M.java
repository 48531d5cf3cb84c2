/*
 * Holds the game's shared screen identifiers, speed steps and difficulty values as static fields
 * that any class can read or change.
 */
package FenvoTra;

public class M 
{
	
	public static final int GameStart=0;
	public static final int GamePlay=1;
	public static final int GameOver=2;
	public static final int GameHighScore=3;
	public static final int GameRetry2Start=4;
	public static final int GameGoingtoStart=5;
	public static final int GameGoingtoUp=6;
	public static final int GamePause=7;
	public static final int GameAboutus=8;
	public static final int GameHelp=9;
	public static final int GameLogo=10;
	public static final int Gamead1=11;
	public static final int Gamead2=12;

	public static final int Life=5;

	public static final int xIncSlow=1;
	public static final int xIncNormal=2;
	public static final int xIncFast=4;
	
	public static final int bounce=6;
	
	public static final int Dc=1;

	/**
	 * Holds one of the screen constants above and starts at GameStart; FenvoTra_2 compares it with
	 * GamePlay when pausing.
	 */
	public static int GameScreen= GameStart;
	public static int Diff=200;
	
	/******************* For Basket difficulty**********************/
	public static int gapWidth=20;

	public static int SJump=-20;
	public static int decMy=10;
	/**
	 * Starts at the normal step of 2, between the slow step of 1 and the fast step of 4.
	 */
	public static int xInc=xIncNormal;

	

}
