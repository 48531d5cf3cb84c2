package FenvoTra;

/**
 * The cat, and the score messages that rise after a pickup. pos is the animation frame for the
 * cat and the message image for a message; touch is true while the cat rides a platform.
 */
public class Ninja {
	int x, y, vx, vy, pos;
	boolean touch;

	void setNinja(int x, int y, int vx, int vy, boolean touch) {
		this.x = x;
		this.y = y;
		this.vx = vx;
		this.vy = vy;
		this.touch = touch;
	}
}
