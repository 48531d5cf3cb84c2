package FenvoTra;

/**
 * A platform or a cloud. gift is the item code it carries (see gameReset), touch is true once the
 * cat has bounced on it.
 */
public class Sweet {
	int x, y, gift;
	boolean touch;

	void setSweet(int x, int y, int gift, boolean touch) {
		this.x = x;
		this.y = y;
		this.gift = gift;
		this.touch = touch;
	}
}
