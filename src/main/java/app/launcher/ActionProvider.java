package app.launcher;

import java.util.WeakHashMap;

/** Gives a screen's toggle state, resolved once per screen controller from the scope its source gives. */
public final class ActionProvider {
    public final IconDialogCallback scopeSource;
    private final WeakHashMap<ScreenController, ToggleState> states = new WeakHashMap<>();
    /** The section header's reset: forgets the states resolved so far, so that each screen resolves its own anew. */
    public final ConfigEntry config = this::reset;

    public ActionProvider(IconDialogCallback scopeSource) {
        this.scopeSource = scopeSource;
    }

    public final synchronized void reset() {
        states.clear();
    }

    public final synchronized ToggleState resolve(ScreenController controller) {
        ToggleState state = states.get(controller);
        if (state == null) {
            Injector scope = (Injector) scopeSource.invoke();
            state = (ToggleState) scope.get(ProviderKeys.of(ToggleState.class), null, null);
            states.put(controller, state);
        }
        return state;
    }
}
