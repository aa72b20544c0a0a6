/*
 * Builds, on each call, a fresh ordered array of six components: screen, network, looper, handler,
 * idle and dispatcher. The screen and network components share this factory's context and
 * registry, and the looper and handler components both get the passed handler's looper. Between
 * them a new ComponentConfig is marked as built, given a default owner and theme where none is
 * set, and wrapped for the network component.
 */
package app.launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class ComponentFactory2 {
    public final Context context;
    public final ComponentRegistry registry;

    public ComponentFactory2(Context context) {
        this.context = context;
        this.registry = new ComponentRegistry(context);
    }

    public final Component[] createComponents(Handler handler,
                                              EventCallback screenCallback,
                                              EventCallback networkCallback,
                                              EventCallback looperCallback,
                                              EventCallback handlerCallback) {
        List<Component> components = new ArrayList<>();
        // Screen component
        components.add(new ScreenComponent(context, registry, handler, screenCallback));

        // Config is built once per call and may only be built once
        ComponentConfig config = new ComponentConfig(context);
        // Fails if this config object is already flagged as built, and the flag is set right
        // after, so the same config cannot go through this setup twice.
        Preconditions.checkState(!config.built);
        config.built = true;
        ContinuationOwner continuationOwner = (ContinuationOwner) config.owner;
        // With no owner set, an owner over an empty item array is stored back into the config, so
        // later reads of config.owner see the same object.
        if (continuationOwner == null) {
            Item[] emptyItems = new Item[0];
            continuationOwner = new ContinuationOwner(emptyItems);
            config.owner = continuationOwner;
        }
        ThemeController theme = (ThemeController) config.theme;
        // A missing theme is replaced by a controller whose primary is this factory's context, and
        // it is stored back on the config.
        if (theme == null) {
            ThemeController themeController = new ThemeController();
            themeController.primary = context;
            theme = themeController;
            config.theme = theme;
        }
        ConfigWrapper wrapper = new ConfigWrapper(config);
        components.add(new NetworkComponent(context, registry, handler, networkCallback, wrapper));

        // Looper component
        Looper looper = handler.getLooper();
        components.add(new LooperComponent(looperCallback, looper));

        // Handler component
        Looper h2 = handler.getLooper();
        components.add(new HandlerComponent(handlerCallback, h2));

        // Idle component, then the dispatcher component with the shared dispatcher
        components.add(new IdleComponent());

        // Read from a static field, so every call hands the same dispatcher value to its
        // component.
        Dispatcher dispatcher = NotificationConstants.DEFAULT_SIZE;
        components.add(new DispatcherComponent(dispatcher));

        // The array order matches the order of the add calls above.
        return components.toArray(new Component[0]);
    }
}
