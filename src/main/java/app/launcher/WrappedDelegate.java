/*
 * Passes its DelegateHost straight to BaseDelegate and adds nothing else.
 */
package app.launcher;

public final class WrappedDelegate extends BaseDelegate {
    public WrappedDelegate(DelegateHost viewGroup) {
        super(viewGroup);
    }
}
