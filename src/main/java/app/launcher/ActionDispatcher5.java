/*
 * Runs one of eighteen numbered actions, or a default one, against an onboarding manager, chosen
 * by the integer kind fixed at construction. invoke switches on kind, casts its two arguments to
 * the types that branch expects and returns Unit, except kinds 7 and 8, which return a newly built
 * onboarding view. Most branches take an event and a view and either set a flag bit on the manager
 * or resolve a service from the application-wide injector and call one method on it. Kinds 3 and
 * 17 wrap a new dispatcher of kind 7 or 8 in a Forwarder and register it on the manager's config,
 * so dispatchers also serve as view factories for each other.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class ActionDispatcher5 implements ScopedAction {
    /**
     * Selects the branch of invoke: 0 to 17 each have a case, and any other value, negatives
     * included, runs the default branch.
     */
    public final int kind;

    /**
     * Manager whose flags, config, analytics, listeners and feature flags the branches read or
     * change.
     */
    public final OnboardingManager owner;

    public ActionDispatcher5(OnboardingManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Arguments are cast per kind without checks, so non-null arguments of the wrong type for the
     * chosen kind throw ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                ActionEvent event = (ActionEvent) first;
                View view = (View) second;
                OnboardingManager manager = this.owner;
                // getClass only forces a NullPointerException when owner is null; the manager is
                // otherwise unused in this branch.
                manager.getClass();
                ((ScreenController) ((Injector) DelayHelper.getInstance().context.locator).resolve(ProviderKeys.keyFor(ScreenController.class), null, null)).popScreen(false);
                return Unit.INSTANCE;
            }
            case 1: {
                ActionEvent event = (ActionEvent) first;
                View view = (View) second;
                OnboardingManager manager = this.owner;
                manager.setFlag(true, 128L);
                return Unit.INSTANCE;
            }
            case 2: {
                ActionEvent event = (ActionEvent) first;
                View view = (View) second;
                OnboardingManager manager = this.owner;
                // Bit 8 (256) lies inside the default branch's 0x338 mask, so opening the bundle
                // can clear it again.
                manager.setFlag(true, 256L);
                return Unit.INSTANCE;
            }
            case 3: {
                ActionEvent event = (ActionEvent) first;
                View view = (View) second;
                OnboardingManager manager = this.owner;
                // The kind-7 dispatcher is the factory the Forwarder wraps; kind 7 builds the view
                // from the Forwarder and activity it is given.
                Forwarder forwarder = new Forwarder(new ActionDispatcher5(manager, 7));
                Objects2.observe(manager.config, forwarder);
                // Sets bit 9 (512) after registering the factory; this bit is also inside the
                // default branch's mask.
                manager.setFlag(true, 512L);
                return Unit.INSTANCE;
            }
            case 4: {
                ActionEvent event = (ActionEvent) first;
                View view = (View) second;
                OnboardingManager manager = this.owner;
                // Hands a kind-1 ActionCallbackLambda to the config's scheduler instead of acting
                // directly.
                Objects2.schedule(manager.config, new ActionCallbackLambda(manager, 1));
                return Unit.INSTANCE;
            }
            case 5: {
                ActionEvent event = (ActionEvent) first;
                View view = (View) second;
                OnboardingManager manager = this.owner;
                manager.getClass();
                ((CalendarEvents) ((Injector) DelayHelper.getInstance().context.locator).resolve(ProviderKeys.keyFor(CalendarEvents.class), null, null)).refresh();
                return Unit.INSTANCE;
            }
            case 6: {
                ActionEvent event = (ActionEvent) first;
                View view = (View) second;
                OnboardingManager manager = this.owner;
                manager.getClass();
                ((WeatherRepository) ((Injector) DelayHelper.getInstance().context.locator).resolve(ProviderKeys.keyFor(Marker2.class), null, null)).requestRefresh();
                return Unit.INSTANCE;
            }
            case 7: {
                // Factory branch: unlike the action branches it receives a Forwarder and an
                // activity and returns the created view instead of Unit.
                Forwarder forwarder = (Forwarder) first;
                BaseActivity request = (BaseActivity) second;
                OnboardingManager manager = this.owner;
                AlphabetOnboardingView onboardingView = new AlphabetOnboardingView(request, forwarder, manager.listeners);
                return onboardingView;
            }
            case 8: {
                // Builds the same view as kind 7; kind 17 wraps this kind while kind 3 wraps kind
                // 7.
                Forwarder forwarder = (Forwarder) first;
                BaseActivity request = (BaseActivity) second;
                OnboardingManager manager = this.owner;
                AlphabetOnboardingView onboardingView = new AlphabetOnboardingView(request, forwarder, manager.listeners);
                return onboardingView;
            }
            case 9: {
                ActionEvent event = (ActionEvent) first;
                View view = (View) second;
                OnboardingManager manager = this.owner;
                manager.getClass();
                ((WellbeingMigrationTipHelper) ((Injector) DelayHelper.getInstance().context.locator).resolve(ProviderKeys.keyFor(WellbeingMigrationTipHelper.class), null, null)).scheduleMigrationTip();
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineScope2 scope = (CoroutineScope2) first;
                Decision decision = (Decision) second;
                OnboardingManager manager = this.owner;
                // Only a non-NEUTRAL decision logs the notice event and sets bit 12 (4096);
                // NEUTRAL leaves the manager untouched.
                if (decision != Decision.NEUTRAL) {
                    MathUtils.logEvent(manager.analytics, "xiaomi_gesture_notice_seen");
                    manager.setFlag(true, 4096L);
                }

                return Unit.INSTANCE;
            }
            case 11: {
                ActionEvent event = (ActionEvent) first;
                View view = (View) second;
                OnboardingManager manager = this.owner;
                manager.getClass();
                // Takes the home fragment held as the screen controller's listener and refreshes
                // its most-used section on that section's own coroutine scope.
                HomeFragment fragment = ((ScreenController) ((Injector) DelayHelper.getInstance().context.locator).resolve(ProviderKeys.keyFor(ScreenController.class), null, null)).listener;
                MostUsedSection section = fragment.mostUsedSection;
                MostUsedRefreshBlock block = new MostUsedRefreshBlock(section, false, null);
                CoroutineLauncher.launch(section.scope, null, 0, block, 3);
                return Unit.INSTANCE;
            }
            case 12: {
                ActionEvent event = (ActionEvent) first;
                View view = (View) second;
                OnboardingManager manager = this.owner;
                manager.setFlag(true, 16384L);
                // After setting bit 14 (16384), posts a kind-0 ActionCallbackLambda through
                // Objects2.post.
                Objects2.post(107521L, new ActionCallbackLambda(manager, 0));
                return Unit.INSTANCE;
            }
            case 13: {
                ActionEvent event = (ActionEvent) first;
                View view = (View) second;
                OnboardingManager manager = this.owner;
                manager.getClass();
                ((IconAssistant) ((Injector) DelayHelper.getInstance().context.locator).resolve(ProviderKeys.keyFor(IconAssistant.class), null, null)).scheduleRefresh((ScreenController) ((Injector) DelayHelper.getInstance().context.locator).resolve(ProviderKeys.keyFor(ScreenController.class), null, null));
                return Unit.INSTANCE;
            }
            case 14: {
                ActionEvent event = (ActionEvent) first;
                View view = (View) second;
                OnboardingManager manager = this.owner;
                manager.getClass();
                // The resolved repository also supplies the dispatcher that the account action is
                // scheduled on.
                PurchaseRepository repository = (PurchaseRepository) ((Injector) DelayHelper.getInstance().context.locator).resolve(ProviderKeys.keyFor(Channel.class), null, null);
                AccountActionFunction action = new AccountActionFunction(repository, 0);
                Objects2.schedule(repository.dispatcher, action);
                return Unit.INSTANCE;
            }
            case 15: {
                ActionEvent event = (ActionEvent) first;
                View view = (View) second;
                OnboardingManager manager = this.owner;
                // Sets bit 17 (131072) before opening the purchase screen, passing the clicked
                // view along.
                manager.setFlag(true, 131072L);
                ((ProPurchaseManager) ((Injector) DelayHelper.getInstance().context.locator).resolve(ProviderKeys.keyFor(AccountSession.class), null, null)).openPurchaseScreen(view, 1);
                return Unit.INSTANCE;
            }
            case 16: {
                ActionEvent event = (ActionEvent) first;
                View view = (View) second;
                OnboardingManager manager = this.owner;
                manager.getClass();
                ((ListenerHolder) ((Injector) DelayHelper.getInstance().context.locator).resolve(ProviderKeys.keyFor(ListenerHolder.class), null, null)).clear();
                return Unit.INSTANCE;
            }
            case 17: {
                ActionEvent event = (ActionEvent) first;
                View view = (View) second;
                OnboardingManager manager = this.owner;
                Forwarder forwarder = new Forwarder(new ActionDispatcher5(manager, 8));
                Objects2.observe(manager.config, forwarder);
                // Bit 5 (32) is one of the bits the default branch clears when no stored bundle
                // flags exist.
                manager.setFlag(true, 32L);
                return Unit.INSTANCE;
            }

            default: {
                ActionEvent event = (ActionEvent) first;
                View view = (View) second;
                OnboardingManager manager = this.owner;
                // Bit 6 (64) lies outside the 0x338 mask, so it survives the clearing loop below.
                manager.setFlag(true, 64L);
                MathUtils.logEvent(manager.analytics, "onboarding_open_bundle");
                // A missing preference falls back to 56 on the next line.
                Long storedFlags = manager.featureFlags.preferences("onboarding_bundle_flags");
                // Masking with 0x338 keeps only bits 3, 4, 5, 8 and 9; with no stored value, 56 &
                // 0x338 = 56, leaving bits 3, 4 and 5 (8, 16, 32).
                long bundleFlags = (storedFlags != null ? storedFlags.longValue() : 56L) & 0x338L;

                // Clear every bundle flag bit that is set.
                for (int bit = 0; bit < 64; bit++) {
                    long mask = 1L << bit;
                    // The masked value is never negative, so the loop stops at the first bit above
                    // the highest set bit: with 56 it clears 8, 16 and 32 and breaks at bit 6,
                    // mask 64.
                    if (mask > bundleFlags && bundleFlags >= 0L) {
                        break;
                    }
                    if ((mask & bundleFlags) == mask) {
                        manager.setFlag(false, mask);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
