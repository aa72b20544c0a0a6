package app.launcher;

import android.os.Bundle;

/**
 * Event callback interface.
 */
public interface EventCallback {
	/**
	 * Called when an event is emitted.
	 */
	void onEvent(long timestamp, Bundle params, String name, String origin);
}
