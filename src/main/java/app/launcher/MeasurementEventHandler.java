package app.launcher;

import android.os.Bundle;
import android.os.IInterface;

/** The measurement API's event handler (IEventHandlerProxy). */
public interface MeasurementEventHandler extends IInterface {

    int getEventCount();

    void onEvent(long timestamp, Bundle bundle, String origin, String name);
}
