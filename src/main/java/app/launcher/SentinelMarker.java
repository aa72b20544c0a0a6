/*
 * Nine shared marker objects for icon variants, actions and states. Each is a separate instance
 * with no state of its own, so the markers are told apart only by reference identity.
 */
package app.launcher;

public final class SentinelMarker extends Sentinel {
    public static final SentinelMarker ICON_DEFAULT = new SentinelMarker();
    public static final SentinelMarker ICON_ALTERNATE = new SentinelMarker();
    public static final SentinelMarker ACTION_DEFAULT = new SentinelMarker();
    public static final SentinelMarker ACTION_CLICK = new SentinelMarker();
    public static final SentinelMarker ACTION_LONG_CLICK = new SentinelMarker();
    public static final SentinelMarker ACTION_TOGGLE = new SentinelMarker();
    public static final SentinelMarker ACTION_SELECT = new SentinelMarker();
    public static final SentinelMarker STATE_RESUMED = new SentinelMarker();
    public static final SentinelMarker STATE_IDLE = new SentinelMarker();
}
