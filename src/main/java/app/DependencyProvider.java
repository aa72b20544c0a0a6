package app;

import app.launcher.Cache;
import app.launcher.InAppReviewManager;

import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

/**
 * The settings screen's lazily fetched services, by kind: 0 the in-app review prompt, 1 the store's purchases
 * that it connects on start (the BillingRepository, fetched as its other callers fetch it).
 */
public final class DependencyProvider implements Function0<Object> {
    public final SettingsActivity activity;
    public final int kind;

    public DependencyProvider(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KoinJavaComponent.get(InAppReviewManager.class);
            case 1:
                return KoinJavaComponent.get(Cache.class);
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
