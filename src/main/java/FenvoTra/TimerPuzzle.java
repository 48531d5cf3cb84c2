package FenvoTra;

/**
 * Counts whole seconds from the last resetTime().
 */
public class TimerPuzzle {
	private long start = System.currentTimeMillis();

	void resetTime() {
		start = System.currentTimeMillis();
	}

	int elapsedSeconds() {
		return (int) ((System.currentTimeMillis() - start) / 1000);
	}
}
