/*
 * Stand-in for the phone's accelerometer (JSR-256), which no registry serves. MicroEmulator's
 * Connector opens "sensor:" URLs with this class. It makes up no readings: receive() hands one
 * reading of three axes to the listener of the connection opened last.
 */
package org.microemu.cldc.sensor;

import javax.microedition.sensor.Data;
import javax.microedition.sensor.DataListener;
import javax.microedition.sensor.SensorConnection;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements ConnectionImplementation, SensorConnection {
	private static Connection opened;
	private DataListener listener;

	public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) {
		opened = this;
		return this;
	}

	public void setDataListener(DataListener listener, int bufferSize) {
		this.listener = listener;
	}

	public void close() {
		listener = null;
	}

	/** Hands one reading (x, y, z) to the registered listener, one Data per axis. */
	public static void receive(double x, double y, double z) {
		Connection c = opened;
		if (c == null || c.listener == null) {
			return;
		}
		c.listener.dataReceived(c, new Data[] { axis(x), axis(y), axis(z) }, false);
	}

	private static Data axis(final double value) {
		return new Data() {
			public double[] getDoubleValues() {
				return new double[] { value };
			}
		};
	}
}
