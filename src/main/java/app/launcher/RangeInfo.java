/*
 * Immutable record pairing an integer identifier and an enabled flag with two PagerFragmentFactory
 * instances, all fixed at construction.
 */
package app.launcher;

public final class RangeInfo {
    public final int identifier;
    public final PagerFragmentFactory label;
    public final PagerFragmentFactory tipsHelper;
    public final boolean enabled;

    public RangeInfo(int identifier, PagerFragmentFactory label, PagerFragmentFactory tipsHelper, boolean enabled) {
        this.identifier = identifier;
        this.label = label;
        this.tipsHelper = tipsHelper;
        this.enabled = enabled;
    }
}
