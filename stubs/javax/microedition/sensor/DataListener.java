/*
 * Stand-in for JSR-256 (javax.microedition.sensor), which no registry serves: receives the
 * readings of an open sensor.
 */
package javax.microedition.sensor;

public interface DataListener {
	void dataReceived(SensorConnection sensor, Data[] data, boolean isDataLost);
}
