package app;

import android.app.Activity;

import org.koin.java.KoinJavaComponent;

import app.launcher.BaseActivity;
import app.launcher.ScreenController;

import kotlin.Lazy;

/** Base of the settings-like activities: names its screen, lets the subclass take the back press first. */
public abstract class HostContext extends BaseActivity {
    public final Lazy<ScreenController> gestureSettings = KoinJavaComponent.inject(ScreenController.class);

    public abstract Destination getScreenType();

    @Override
    public final Destination currentDestination() {
        return getScreenType();
    }

    /** True when the back press was handled by the screen itself. */
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!handleBackPressed()) {
            super.onBackPressed();
        }
    }

    /** Tells the caller that started this activity that it is done. */
    public final void completeLaunch() {
        setResult(Activity.RESULT_OK);
    }

    public final ScreenController getGestureSettings() {
        return this.gestureSettings.getValue();
    }

    public final Object currentScreen() {
        return getThemeManager();
    }
}
