/*
 * Hosts the settings screen. onCreate applies a theme, inflates the layout, resolves settings
 * state and a view model through a lazily obtained component, passes them to SettingsPages, and
 * may schedule a rating prompt from a remote probability. onStart launches a loading coroutine and
 * starts the scope observing. onDestroy disposes the view model and detaches this activity from
 * the component. The viewModel field is only assigned in onCreate, so the back, start and destroy
 * handlers rely on onCreate having run first.
 */
package dralalio.launcher.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.AppContext2;
import app.launcher.BuildersKt;
import app.launcher.ClassResolver;
import app.launcher.ColorResolver;
import app.ColorUtils;
import app.ComponentScope;
import app.launcher.ConfigValue;
import app.DependencyProvider;
import app.Destination;
import app.launcher.ScreenController;
import app.launcher.HomeStateWatcher;
import app.HostContext;
import app.launcher.InAppReviewManager;
import app.launcher.LazyValue;
import app.launcher.Linker;
import app.Logger2;
import app.launcher.Objects2;
import app.launcher.MathUtils;
import app.launcher.RandomSource;
import app.SettingsCompanion;
import app.SettingsComponent;
import app.launcher.SettingsLoadCoroutine;
import app.SettingsProducer;
import app.SettingsState;
import app.SettingsViewModel;
import androidx.lifecycle.ViewModelLazy;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperThemeManager;

/** An Activity for showing the settings UI. */
public final class SettingsActivity extends HostContext {
    public static final SettingsCompanion Companion = new SettingsCompanion();

    public SettingsViewModel viewModel;

    public ViewGroup rootView;
    /**
     * Two lazy values built from the same provider type, told apart by the index argument; the
     * first is read in onCreate as the app context used for the rating prompt.
     */
    public final Object remoteConfigProvider = MathUtils.lazyOf(
            1, new DependencyProvider(this, 0));
    public final Object lazyDependency = MathUtils.lazyOf(
            1, new DependencyProvider(this, 1));

    /**
     * Supplies the SettingsComponent whose navigator builds state and view model in onCreate and
     * whose host field points back to this activity.
     */
    public final ViewModelLazy settingsViewModelLazy = new ViewModelLazy(
            ClassResolver.of(SettingsComponent.class),
            new SettingsProducer(this, 1),
            new SettingsProducer(this, 0),
            new SettingsProducer(this, 2));

    /** Opens the settings (SettingsCompanion.open). */
    public static void start(Context context, View view) {
        Companion.open(context, view);
    }

    public static void open(Context context, View view) {
        Companion.open(context, view);
    }

    @Override public final boolean handleBackPressed() {
        SettingsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            viewModel = null;
        }
        // If the view model has a pending navigation target, it is pushed onto the back stack and
        // the press counts as handled. Otherwise gesture settings reset to default and false lets
        // normal back handling continue.
        ColorUtils navigationAction = (ColorUtils)viewModel.stateHolder.navigator;
        if (navigationAction == null) {
            getGestureSettings().switchToDefault();
            return false;
        } else {
            viewModel.backStack.push(navigationAction);
            return true;
        }
    }

    @Override public final void finish() {
        super.finish();
        // Called after finish so that the slide animations apply to the closing transition.
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    @Override public final ViewGroup getRootView() {
        ViewGroup viewGroup = rootView;
        return viewGroup != null ? viewGroup : null;
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be set before setContentView so the inflated views pick it up;
        // useBlackAsDark selects the black variant.
        int themeId = ((WallpaperThemeManager)((WallpaperThemeManager)currentScreen()).themeHolder
                .context).useBlackAsDark ? R.style.DefaultTheme_Black : R.style.DefaultTheme;
        setTheme(themeId);

        setContentView(R.layout.settings_activity);
        rootView = (ViewGroup)findViewById(R.id.root_view);

        Window window = getWindow();
        View decorView = window.getDecorView();
        // ORs the layout-stable and layout-fullscreen flags into the existing ones, so the content
        // is laid out under the system bars without clearing flags already set.
        int flags = decorView.getSystemUiVisibility() |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(flags);

        ViewModelLazy componentLazy = settingsViewModelLazy;
        ComponentScope scope = ((SettingsComponent)componentLazy.getValue()).navigator;
        SettingsState settingsState = scope.resolve(this, new Linker(this));
        // The view model is built from the state just resolved, so these two calls must stay in
        // this order.
        viewModel = scope.resolveViewModel(this, new ColorUtils(scope, settingsState, null, 21));

        ((SettingsComponent)componentLazy.getValue()).host = this;
        SettingsPages.show(this, viewModel, rootView);

        AppContext2 appContext = (AppContext2)((LazyValue)remoteConfigProvider).getValue();
        ScreenController gestureSettings = getGestureSettings();

        InAppReviewManager reviewManager = (InAppReviewManager)appContext;
        // Returns early when the review manager says to skip, so the remote value is never read.
        if (reviewManager.shouldSkipPrompt()) {
            return;
        }

        ConfigValue configValue =
                reviewManager.config.getConfigValue("rate_prompt_settings_probability");

        Double probability = null;
        if (configValue != null) {
            try {
                int source = configValue.source;
                double parsed;
                // Source 0 is treated as a probability of 0.0, which the check below turns into no
                // prompt.
                if (source == 0) {
                    parsed = 0.0;
                } else {
                    String text = (source == 0 ? "" : configValue.value).trim();
                    try {
                        parsed = Double.valueOf(text);
                    } catch (NumberFormatException e) {
                        // Non-numeric text is wrapped, logged in the catch below, and leaves
                        // probability null, so onCreate returns without a prompt.
                        throw new IllegalArgumentException(
                                "[Value: " + text + "] cannot be converted to a double.", e);
                    }
                }
                probability = parsed;
            } catch (IllegalArgumentException e) {
                Logger2.logError(e);
            }
        }

        if (probability == null) {
            return;
        }
        if (probability <= 0d) {
            return;
        }

        // nextFloat returns a value in [0, 1), so the prompt job launches when the draw is at or
        // below the probability. With 0.25, roughly one creation in four launches it; any value of
        // 1 or more always launches it.
        if (!(RandomSource.random.getRandom().nextFloat() > probability)) {
            BuildersKt.launch(
                    reviewManager.dispatcher, null, 0,
                    new HomeStateWatcher(reviewManager, gestureSettings, null), 3);
        }
    }

    @Override public final void onDestroy() {
        super.onDestroy();

        SettingsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            viewModel = null;
        }
        viewModel.dispose();

        SettingsComponent settingsComponent = (SettingsComponent)settingsViewModelLazy.getValue();
        // Clears host only if it still refers to this instance, so a host set by another activity
        // is left in place.
        if (Objects2.areEqual(settingsComponent.host, this)) {
            settingsComponent.host = null;
        }
    }

    @Override public final void onStart() {
        super.onStart();

        // The loading coroutine runs in the lifecycle scope, so it is cancelled with the
        // activity's lifecycle.
        BuildersKt.launch(
                ColorResolver.lifecycleScope(this), null, 0,
                new SettingsLoadCoroutine(this, null), 3);

        SettingsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            viewModel = null;
        }
        // Reads the scope from the view model's state holder, which relies on onCreate having
        // assigned viewModel.
        ComponentScope scope = (ComponentScope)viewModel.stateHolder.scope;
        scope.startObserving();
    }

    @Override public final Destination getScreenType() { return Destination.SETTINGS; }
}
