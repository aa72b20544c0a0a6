package app.launcher;

/** A haptic feedback constant of View for the haptics test sheet: the Android version that brought it, its name and its value. */
public final class HapticEffectEntry {
    public final Integer minSdk;
    public final String label;
    public final Integer effectId;

    public HapticEffectEntry(int minSdk, String label, int effectId) {
        this.minSdk = minSdk;
        this.label = label;
        this.effectId = effectId;
    }
}
