/*
 * Returns the shared AnchorRegistry.INSTANCE_PROJECTION anchor as the default on every call.
 */
package app.launcher;

public final class DefaultProvider implements DefaultSource {
    @Override
    public final ViewAnchor getDefault() {
        return AnchorRegistry.INSTANCE_PROJECTION;
    }
}
