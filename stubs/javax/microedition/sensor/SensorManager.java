/*
 * Stand-in for JSR-256 (javax.microedition.sensor), which no registry serves. The emulated phone
 * has one sensor, an accelerometer, opened with the URL "sensor:acceleration".
 */
package javax.microedition.sensor;

public class SensorManager {
	private static final String ACCELERATION = "acceleration";

	public static SensorInfo[] findSensors(String quantity, String contextType) {
		if (quantity != null && !quantity.equals(ACCELERATION)) {
			return new SensorInfo[0];
		}
		return new SensorInfo[] { new SensorInfo() {
			public String getUrl() {
				return "sensor:" + ACCELERATION;
			}
		} };
	}
}
