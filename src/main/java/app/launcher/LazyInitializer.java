package app.launcher;

import dralalio.launcher.util.SwitchCaseException;
import kotlin.jvm.functions.Function0;

/**
 * The initializers of the lazy values that components take from the dependency container
 * (Koin's inject()): kind 0 the rubber band layout's haptics, 1 its coroutine scope,
 * 4 the start's holder of the launcher's readiness.
 */
public final class LazyInitializer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public LazyInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Injector root = (Injector) DelayHelper.getInstance().context.injector;
        switch (this.kind) {
            case 0:
                return root.get(ProviderKeys.keyOf(ActionRegistry.class), null, null);
            case 1:
                return root.get(ProviderKeys.keyOf(LaunchScope.class), null, null);
            case 4:
                return root.get(ProviderKeys.keyOf(Holder.class), null, null);
            default:
                // Kind 5: AppInitializer2 creates this lazy value but never reads it.
                throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
    }
}
