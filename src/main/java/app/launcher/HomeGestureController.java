/*
 * Decides how the home screen responds to a back gesture, combining scroll, navigation and screen
 * state that are all passed in at construction. Besides that one method it holds an enabled flag,
 * touch timing fields and a preference flag read once when constructed, plus static timestamps
 * shared by all instances.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.ui.HomeActivity;

public final class HomeGestureController {
    public final HomeActivity activity;
    public final SharedPreferences preferences;
    public final Images recentsState;
    public final ActionJobQueue navigation;
    public final Marker15 homeState;
    public final HomeScrollViewModel dragState;
    public final ScreenController gestureSettings;
    public final PopupWidgetPresenter popupPresenter;
    public final LauncherBridge launcherBridge;
    public final ActiveTouchState touchState;

    public boolean enabled;
    public boolean checkSamsungRecentsGesture;
    public long swipeStartMillis;
    public long downTimeMillis;
    public boolean gestureArmed;

    public static final GestureCompanion Companion = new GestureCompanion();

    public static long lastTapMillis;
    public static long lastSwipeMillis;

    public HomeGestureController(HomeActivity activity,
                                 SharedPreferences preferences,
                                 Images recentsState,
                                 ActionJobQueue navigation,
                                 Marker15 homeState,
                                 HomeScrollViewModel dragState,
                                 ScreenController gestureSettings,
                                 PopupWidgetPresenter popupPresenter,
                                 LauncherBridge launcherBridge,
                                 ActiveTouchState touchState) {
        this.activity = activity;
        this.preferences = preferences;
        this.recentsState = recentsState;
        this.navigation = navigation;
        this.homeState = homeState;
        this.dragState = dragState;
        this.gestureSettings = gestureSettings;
        this.popupPresenter = popupPresenter;
        this.launcherBridge = launcherBridge;
        this.touchState = touchState;
        this.enabled = true;

        // Read only here with a default of true, so a preference change takes effect only for a
        // newly built controller.
        this.checkSamsungRecentsGesture = preferences.getBoolean(
                "dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE",
                true);
    }

    /**
     * Returns false while scrolling. Otherwise, after a navigation attempt, returns true if it
     * moved and peek is false; true if peek is set and the screen controller is attached; true if
     * an open folder is showing; else peek. Example: peek false, navigation fails, no open folder
     * gives false.
     */
    public final boolean handleBackGesture(boolean peek) {
        HomeScrollViewModel drag = dragState;
        // The value is cast and unboxed, so a null scrolling state throws instead of returning.
        if (((Boolean) drag.isScrolling.getValue())) return false;

        ActionJobQueue nav = navigation;
        UsageRepository modelNav = (UsageRepository) nav;
        if (peek) {
            // In peek mode the current node is detached from its parent before navigation runs.
            TreeNode current = (TreeNode) modelNav.state.getValue();
            if (current != null) {
                current.parent = null;
            }
        }

        // Throws NullPointerException here if the activity is null.
        activity.getClass();

        boolean moved = Objects2.navigateTo(modelNav, null, true, ActivityType.HOME, 1);
        boolean result;
        if (moved && !peek) {
            result = true;
        } else {
            ScreenController settings = gestureSettings;
            // Reached when navigation did not move or peek is set; the folder check applies unless
            // the controller is attached and peek is set.
            if (!settings.attached || !peek) {
                Transition currentFolder = settings.currentScreen;
                // This branch leaves the value unchanged.
                if (currentFolder == null) {
                    currentFolder = null;
                }
                if (!(currentFolder instanceof FolderItems) || !((FolderItems) currentFolder).isOpen()) {
                    result = peek;
                } else {
                    result = true;
                }
            } else if (!settings.switchToDefault()) {
                drag.scrollToTop();
                result = true;
            } else {
                result = true;
            }
        }
        return result;
    }
}
