/*
 * Declares the calls the launcher makes on the measurement service. Most of them take a
 * SessionCallback; logEventWithTime, getUserPropertiesFiltered, getConditionalUserProperties and
 * readRawBlob take none.
 */
package app.launcher;

import android.os.Bundle;
import java.util.List;

/** The calls of Google Play services' measurement service that the launcher's measurement code makes. */
public interface MeasurementService {
    void beginSession(SessionCallback session);

    SessionInfoParcel getSessionInfo(SessionCallback session);

    void logEventWithTime(long time, String name, String data, String type);

    void setUserProperty(UserPropertyParcel property, SessionCallback session);

    void setEventBundle(Bundle bundle, SessionCallback session);

    void onActivityStarted(SessionCallback session);

    void onSessionEnd(SessionCallback session);

    void resetAnalyticsData(SessionCallback session);

    void registerListener(ListenerHandle handle, SessionCallback session);

    void resetState(SessionCallback session);

    /**
     * It returns a raw List, so callers must cast each element themselves.
     */
    List getEventList(Bundle bundle, SessionCallback session);

    /**
     * Differs from getUserProperties by taking an owner string in place of the SessionCallback.
     */
    List getUserPropertiesFiltered(String owner, String name, String prefix, boolean includeAll);

    List getUserProperties(String name, String prefix, boolean includeAll, SessionCallback session);

    String getAppId(SessionCallback session);

    void addConditionalUserProperty(ConditionalPropertyParcel property, SessionCallback session);

    /**
     * Differs from getConditionalUserPropertiesFor in the same way, taking an owner string instead
     * of a SessionCallback.
     */
    List getConditionalUserProperties(String owner, String name, String prefix);

    List getConditionalUserPropertiesFor(String name, String prefix, SessionCallback session);

    /**
     * Returns the bytes as the service gives them; this interface attaches no meaning to them.
     */
    byte[] readRawBlob(ListenerHandle blob, String name);

    void pause(SessionCallback session);

    void flushUploads(SessionCallback session);
}
