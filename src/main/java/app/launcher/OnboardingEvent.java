package app.launcher;

/** The account's onboarding state as the session holds it: whether it is available and whether it is done. */
public final class OnboardingEvent {
    public final boolean available;
    public final boolean completed;

    public OnboardingEvent(boolean available, boolean completed) {
        this.available = available;
        this.completed = completed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OnboardingEvent && ((OnboardingEvent) other).available == this.available
                && ((OnboardingEvent) other).completed == this.completed;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.available) * 31 + Boolean.hashCode(this.completed);
    }

    @Override
    public String toString() {
        return "OnboardingEvent(available=" + this.available + ", completed=" + this.completed + ")";
    }
}
