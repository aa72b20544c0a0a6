/*
 * Six services that the container hands in, held as public final fields for the users of this core
 * component.
 */
package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class Assets implements CoreComponent {
    public final DragStateHolder dragStateHolder;
    public final LauncherBridge launcherBridge;
    public final AlertTimeSource alertTimeSource;
    public final PinManager pinManager;
    public final ClockSettings clockSettings;
    public final ContextInfo contextInfo;

    /**
     * Each argument is stored as given with no null check, so a missing service shows up only when
     * its field is used.
     */
    public Assets(DragStateHolder dragStateHolder, LauncherBridge launcherBridge, AlertTimeSource alertTimeSource, PinManager pinManager, ClockSettings clockSettings, ContextInfo contextInfo) {
        this.dragStateHolder = dragStateHolder;
        this.launcherBridge = launcherBridge;
        this.alertTimeSource = alertTimeSource;
        this.pinManager = pinManager;
        this.clockSettings = clockSettings;
        this.contextInfo = contextInfo;
    }
}
