/*
 * Stand-in for JSR-256 (javax.microedition.sensor), which no registry serves: describes a sensor
 * by the URL that opens it.
 */
package javax.microedition.sensor;

public interface SensorInfo {
	String getUrl();
}
