/*
 * Puts eight different callbacks behind one ScopedAction, chosen by the kind given at
 * construction. The target object is cast to a different type in each branch, so kind and target
 * must be passed as a matching pair or a ClassCastException follows. Most branches take an event
 * or scope plus a view, then either launch a coroutine or forward the click, and return Unit. Kind
 * 4 instead maps a user handle to a ProfileType and returns that value or null.
 */
package app.launcher;

import android.content.pm.LauncherUserInfo;
import android.os.UserHandle;
import android.view.View;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.usage.survey.AppUseSurveyController;
import kotlin.Unit;

public final class ViewActionHandler2 implements ScopedAction {
    /**
     * Picks the branch in invoke; any value outside 0 to 6 falls through to the
     * wellbeing-migration branch.
     */
    public final int kind;
    public final Object target;

    public ViewActionHandler2(int callType, Object owner) {
        this.kind = callType;
        this.target = owner;
    }

    @Override // app.launcher.ScopedAction
    public final Object invoke(Object obj, Object obj2) {
        ProfileType type;
        Unit unitResult = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                CoroutineScope2 launchScope = (CoroutineScope2) obj;
                View it = (View) obj2;
                Controller controller = (Controller) target;
                // The job runs in the scope carried by the first argument, not in one owned by the
                // target controller.
                CoroutineLauncher.launch$default(launchScope.scope, null, 0, new LoadingAnimator(it, controller, launchScope, null), 3);
                return unitResult;
            case 1:
                ThemeState themeState = (ThemeState) obj;
                View view = (View) obj2;
                ((PurchaseButtonData) target).onClick.invoke(view);
                return unitResult;
            case 2:
                ActionEvent breakerEvent = (ActionEvent) obj;
                View breakerView = (View) obj2;
                UsageBreakerController breakerController = (UsageBreakerController) target;
                // Here the job runs in the controller's own scope and is given the event and view
                // directly.
                CoroutineLauncher.launch$default(breakerController.scope, null, 0, new ViewUpdateSuspend(breakerController, breakerView, breakerEvent), 3);
                return unitResult;
            case 3:
                ActionEvent surveyEvent = (ActionEvent) obj;
                View surveyView = (View) obj2;
                AppUseSurveyController surveyController = (AppUseSurveyController) target;
                ColorAttributes cooldownState = surveyController.cooldownState;
                // The survey starts only from the ShowingSurvey state; any other state is reported
                // as an error rather than thrown, and nothing is launched.
                if (!(cooldownState instanceof ShowingSurvey)) {
                    ((ErrorReporter) surveyController.usageStore).handle(new IllegalStateException("Cannot show survey, state is not ShowingSurvey"), null);
                } else {
                    // The state already checked is handed to the job, so the job works with the
                    // same value tested here.
                    CoroutineLauncher.launch$default(surveyController.scope, null, 0, new AssistantSurveyJob(surveyController, cooldownState, null), 3);
                }
                return unitResult;
            case 4:
                UserHandle userHandle = (UserHandle) obj;
                ProfileType type2 = (ProfileType) obj2;
                // A known type passed as the second argument wins; the platform is queried only
                // when it is null.
                if (type2 != null) {
                    type = type2;
                } else {
                    // Derive the profile type from the platform's user type when none is known yet
                    LauncherUserInfo launcherUserInfo = ((LauncherAppsMonitor) ((UserProfileManager) target).callbacks.getValue()).launcherApps.getLauncherUserInfo(userHandle);
                    // A missing LauncherUserInfo or a missing user type gives null.
                    String userType = launcherUserInfo != null ? launcherUserInfo.getUserType() : null;
                    if (userType != null) {
                        // Switches on the string's hash, then confirms with equals, so only the
                        // exact private-profile and managed-profile type strings map to
                        // PRIVATE_SPACE and WORK. Any other type, or a hash match whose string
                        // differs, gives null.
                        switch (userType.hashCode()) {
                            case -1309576832:
                                if (userType.equals("android.os.usertype.profile.PRIVATE")) {
                                    type = ProfileType.PRIVATE_SPACE;
                                    break;
                                } else {
                                    type = null;
                                    break;
                                }
                            case -159818852:
                                if (userType.equals("android.os.usertype.profile.MANAGED")) {
                                    type = ProfileType.WORK;
                                    break;
                                } else {
                                    type = null;
                                    break;
                                }
                            default:
                                type = null;
                                break;
                        }
                    } else {
                        type = null;
                    }
                }
                // Unlike the other branches, this returns the ProfileType or null instead of Unit.
                return type;
            case 5:
                CoroutineScope2 dialogScope = (CoroutineScope2) obj;
                Decision decision = (Decision) obj2;
                WallpaperCollectionActivity.Companion activityCompanion = WallpaperCollectionActivity.Companion;
                IconDialogCallback iconDialogCallback = (IconDialogCallback) target;
                // A null target is allowed here; the branch then does nothing but return Unit.
                if (iconDialogCallback != null) {
                    iconDialogCallback.dismiss();
                }
                return unitResult;
            case 6:
                ActionEvent refreshEvent = (ActionEvent) obj;
                View refreshView = (View) obj2;
                ((WeatherRepository) ((WeatherRepository2) target).getLocationProvider()).requestRefresh();
                return unitResult;
            default:
                ActionEvent migrationEvent = (ActionEvent) obj;
                View migrationView = (View) obj2;
                WellbeingMigrationListener migrationState = (WellbeingMigrationListener) target;
                // The default branch launches the migration wait in the listener's own scope.
                CoroutineLauncher.launch$default(migrationState.scope, null, 0, new AwaitFlowCoroutine(migrationState, null), 3);
                return unitResult;
        }
    }
}
