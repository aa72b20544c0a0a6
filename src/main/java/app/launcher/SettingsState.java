package app.launcher;

/** The settings screen's state holder, made by the injector (ComponentFactory kind 7). */
public final class SettingsState {
    public final Body context;
    public final ActionJobQueue mainHandler;
    public final ListenerRegistry registry;
    public final Balancer onboarding;
    public final EventHub eventHub;
    public final IconFlow iconFlow;
    public final Analytics analytics;
    public final SettingsValues preferences;

    public SettingsState(Body context, ActionJobQueue mainHandler, ListenerRegistry registry, Balancer onboarding, EventHub eventHub, IconFlow iconFlow, Analytics analytics, SettingsValues preferences) {
        this.context = context;
        this.mainHandler = mainHandler;
        this.registry = registry;
        this.onboarding = onboarding;
        this.eventHub = eventHub;
        this.iconFlow = iconFlow;
        this.analytics = analytics;
        this.preferences = preferences;
    }

    /** Posts event to the app's event hub, which keeps it for the notice bus that takes the events. */
    public final void post(Object event) {
        ((DefaultEventHub) this.eventHub).pendingEvents.add(event);
    }
}
