/*
 * Holds one LauncherBridge reference in a final field, with no other state or behaviour.
 */
package app.launcher;

public final class ConfigHolder2 {

    public final LauncherBridge inner;

    public ConfigHolder2(LauncherBridge launcherBridge) {
        this.inner = launcherBridge;
    }

}
