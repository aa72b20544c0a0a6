/*
 * Carries fifteen dependencies, each stored once as a public final field, so one object can be
 * passed wherever the whole set is needed; it declares no methods of its own.
 */
package app.launcher;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/** What the unwanted-app-use survey needs: SurveyController hands these to each AppUseSurveyController it starts. */
public final class LayoutManager implements PromptScheduler {
    public final SurveyQuestionHandler questionHandler;
    public final SettingsStore settings;
    public final SharedPreferences preferences;
    public final Handler2 haptic;
    public final Marker20 images;
    public final ConnectionProvider animationPool;
    public final EventBus resourceCache;
    public final Body body;
    public final ManagedProfileController profileController;
    /**
     * A shared CoroutineScope reference: work that holders of this object launch in it lives as
     * long as that scope, not as long as this object.
     */
    public final CoroutineScope scope;
    public final UserProfileManager profileManager;
    public final Colors touchState;
    public final IoDispatcher2 gestureDetector;
    public final ActionErrorSink errorSink;
    public final ClientConfig clientConfig;

    /**
     * Parameter order matches the field order; nothing is checked or copied, so every holder of
     * this object sees the same instances the caller passed in.
     */
    public LayoutManager(SurveyQuestionHandler questionHandler, SettingsStore settings, SharedPreferences preferences,
            Handler2 haptic, Marker20 images, ConnectionProvider animationPool, EventBus resourceCache, Body body,
            ManagedProfileController profileController, CoroutineScope scope, UserProfileManager profileManager,
            Colors touchState, IoDispatcher2 gestureDetector, ActionErrorSink errorSink, ClientConfig clientConfig) {
        this.questionHandler = questionHandler;
        this.settings = settings;
        this.preferences = preferences;
        this.haptic = haptic;
        this.images = images;
        this.animationPool = animationPool;
        this.resourceCache = resourceCache;
        this.body = body;
        this.profileController = profileController;
        this.scope = scope;
        this.profileManager = profileManager;
        this.touchState = touchState;
        this.gestureDetector = gestureDetector;
        this.errorSink = errorSink;
        this.clientConfig = clientConfig;
    }
}
