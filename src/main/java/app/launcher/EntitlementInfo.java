package app.launcher;

/**
 * Whether Pro is unlocked for the current user. The files read the one flag under several names
 * (isPro, active, enabled, unlocked, context, granted, isFlagAvailable,
 * available, isActive); all carry the same value.
 */
public final class EntitlementInfo {
    public final boolean isPro;
    public final boolean active;
    public final boolean enabled;
    public final boolean unlocked;
    public final boolean context;
    public final boolean granted;
    public final boolean isFlagAvailable;
    public final boolean available;
    public final boolean isActive;

    public EntitlementInfo(boolean isPro) {
        this.isPro = isPro;
        this.active = isPro;
        this.enabled = isPro;
        this.unlocked = isPro;
        this.context = isPro;
        this.granted = isPro;
        this.isFlagAvailable = isPro;
        this.available = isPro;
        this.isActive = isPro;
    }

    public final boolean isPro() {
        return this.isPro;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntitlementInfo && ((EntitlementInfo) other).isPro == this.isPro;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isPro);
    }

    @Override
    public String toString() {
        return "EntitlementInfo(isPro=" + this.isPro + ")";
    }
}
