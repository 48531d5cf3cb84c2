package FenvoTra;

/**
 * A platform or a cloud. gift is the item code it carries (see gameReset), tuch is true once the
 * cat has bounced on it.
 */
public class Sweet {
	int x, y, gift;
	boolean tuch;

	void setSweet(int x, int y, int gift, boolean tuch) {
		this.x = x;
		this.y = y;
		this.gift = gift;
		this.tuch = tuch;
	}
}
