/*
 * Supplies an object on demand from the root scope of the owner's Koin instance: a kind of 0
 * resolves the Marker20 binding, and every other kind resolves the ChangeListener2 binding.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;

public final class KoinServiceProvider implements Function0 {
    public final int kind;
    public final KoinOwner koinComponent;

    public KoinServiceProvider(KoinOwner koinComponent, int kind) {
        this.kind = kind;
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((Injector) this.koinComponent.getKoin().context.rootScope).get(ProviderKeys.keyOf(Marker20.class), null, null);
            default:
                return ((Injector) this.koinComponent.getKoin().context.rootScope).get(ProviderKeys.keyOf(ChangeListener2.class), null, null);
        }
    }
}
