package app.launcher;

/** Takes the Pro plan the user tapped on the purchase screen. */
public interface PlanSelector {
    void select(ProPlan plan);
}
