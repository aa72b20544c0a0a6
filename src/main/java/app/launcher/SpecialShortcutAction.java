/*
 * A launcher item whose behaviour is chosen by an integer action type. The constructor derives the
 * label, icon resource and icon key from the type. loadLabel loads recent usage only for type 24.
 * startItem switches on the type to launch an intent, toggle a work or private-space profile, open
 * settings, open the widget picker, or start the purchase flow. Cases that do not throw end by
 * logging the click against the screen that was current before the action ran. Unknown types throw
 * SwitchCaseException.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;

import java.util.Iterator;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.util.SwitchCaseException;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Built-in launcher item that performs a fixed action selected by its action type.
 */
public final class SpecialShortcutAction extends LauncherItemInfoView {

    /**
     * False only for type 24; isDatabaseBacked returns this value.
     */
    public final boolean enabled;
    public final int actionType;

    public SpecialShortcutAction(int actionType, LauncherItemRepository itemResolver) {
        // Type 24 sets the boolean argument. Type 6 gets an icon key for the Google search app
        // package, and every other type uses the item_info key. Both keys use the item scope's
        // user.
        super(itemResolver, 0, ShortcutActionCompanion.labelFor(itemResolver.context, actionType),
                ShortcutActionCompanion.iconResFor(actionType), null,
                new ItemOptions(0), actionType, actionType == 24,
                actionType == 6 ?
                        new IconKey("com.google.android.googlequicksearchbox", itemResolver.itemScope.user)
                        : new IconKey("dralalio.launcher.item_info", itemResolver.itemScope.user),
                18);

        this.actionType = actionType;
        this.enabled = actionType != 24;
    }

    public static final ShortcutActionCompanion Companion = new ShortcutActionCompanion();

    @Override
    public final boolean isDatabaseBacked() {
        return enabled;
    }

    @Override
    public final Object loadLabel(Body context, Continuation completion) {
        FeedList list;
        // Only type 24 loads anything, passing the value 8 with the 14-day window; every other
        // type returns null.
        if (this.actionType == 24) {
            // 1209600000 ms = 14 days
            Object task = UsageQueries.loadRecent(context, 1209600000L, new Integer(8), null, completion, 4);
            // If the call suspends, the marker is returned upward so the caller resumes later;
            // otherwise the task is the list itself.
            if (task == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return task;
            }
            list = (FeedList) task;
        } else {
            list = null;
        }
        return list;
    }

    @Override
    public final void startItem(IconPack action, View view, LaunchSource data, Bundle extras) {
        // The route is read before the switch, so the logged click names the screen where the item
        // was tapped even if the action navigates away.
        Screen from = (Screen) action.scopeOwner.getValue().currentRoute();
        Context context = action.context;
        switch (this.actionType) {
            case 2: {
                action.dispatcher.refreshProfiles();
                break;
            }

            case 1: {
                action.scopeOwner.getValue().dispatchScreenEvent();
                break;
            }

            case 3: {
                IntentLauncher.launch(new Intent(Intent.ACTION_VOICE_COMMAND), context, view);
                break;
            }

            case 4: {
                // setPackage limits resolution to the Google search app, so no other app can
                // answer the text-assist intent.
                IntentLauncher.launch(new Intent("com.google.android.googlequicksearchbox.TEXT_ASSIST")
                        .setPackage("com.google.android.googlequicksearchbox"), context, view);
                break;
            }

            case 6: {
                ComponentName componentName = new ComponentName(
                        "com.google.android.googlequicksearchbox",
                        "com.google.android.googlequicksearchbox.SearchActivity");

                Intent googleAppIntent = new Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_LAUNCHER)
                        .setComponent(componentName);

                // Only ActivityLaunchFailedException triggers the fallback; other exceptions
                // propagate.
                try {
                    IntentLauncher.launch(googleAppIntent, context, view);
                } catch (ActivityLaunchFailedException e) {
                    // Google app missing: open its store page instead
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = new Uri.Builder().scheme("market").authority("details")
                            .appendQueryParameter("id", "com.google.android.googlequicksearchbox")
                            .build();
                    intent.setData(uri);
                    Uri referrer = new Uri.Builder().scheme("android-app")
                            .authority(context.getPackageName()).build();
                    intent.putExtra(Intent.EXTRA_REFERRER, referrer);

                    IntentLauncher.launch(intent, context, view);
                }

                break;
            }
            case 32: {
                // With the private-spaces flag on this throws; with it off the case does nothing
                // but still logs the click.
                if (FeatureFlags.privateSpaces) {
                    throw new UnsupportedOperationException("Private space settings can't currently be opened by third-party launchers");
                }
                break;
            }

            case 30: {
                // Types 30 and 31 pass FALSE and TRUE for the private-space profile; types 16 and
                // 17 pass TRUE and FALSE for the work profile.
                action.updateProfile(Boolean.FALSE, ProfileType.PRIVATE_SPACE);

                break;
            }

            case 31: {
                action.updateProfile(Boolean.TRUE, ProfileType.PRIVATE_SPACE);
                break;
            }

            case 16: {
                action.updateProfile(Boolean.TRUE, ProfileType.WORK);
                break;
            }

            case 17: {
                action.updateProfile(Boolean.FALSE, ProfileType.WORK);
                break;
            }

            case 18: {
                // Type 18 always throws, so its click is never logged.
                throw new IllegalArgumentException("Failed requirement.");
            }

            case 24: {

                // Without a view, the tracker is not called and an unknown-error toast is shown
                // instead.
                if (view != null) {
                    action.tracker.track(this, action, data, view);
                } else {
                    CommonHelpers.showToast(context, R.string.error_unknown, context, 0);
                }
                break;
            }

            case 33: {
                boolean privateSpaces = FeatureFlags.privateSpaces;
                if (privateSpaces) {
                    LauncherAppsMonitor monitor = ((LauncherAppsMonitor) action.provider);
                    UserHandle privateSpaceHandle = null;
                    UserProfileManager userHelper = monitor.userHelper;
                    if (privateSpaces) {
                        // Takes the first user profile whose type is PRIVATE_SPACE. If none is
                        // found, or the flag is off, nothing is launched.
                        Iterator localIterator = userHelper.getUserProfiles().iterator();

                        while (localIterator.hasNext()) {
                            Object element = localIterator.next();
                            UserHandle user = (UserHandle) element;
                            if (userHelper.getUserType(user) == ProfileType.PRIVATE_SPACE) {
                                privateSpaceHandle = (UserHandle) element;
                                break;
                            }
                        }
                    }

                    if (privateSpaceHandle != null) {
                        // A null sender is reported with an app-not-available toast. Any exception
                        // while sending shows an unknown-error toast instead of escaping.
                        IntentSender sender = PlatformCompat3.getAppMarketIntent(monitor.launcherApps, privateSpaceHandle);
                        Context monitorContext = monitor.context;
                        if (sender == null) {
                            CommonHelpers.showToast(monitorContext, R.string.error_app_not_available, monitorContext, 0);
                        } else {
                            try {
                                sender.sendIntent(null, 0, null, null, null);
                            } catch (Exception e) {
                                CommonHelpers.showToast(monitorContext, R.string.error_unknown, monitorContext, 0);
                            }
                        }
                    }
                }
                break;
            }

            case 7: {
                // The widget picker runs as a coroutine in the action's scope instead of directly
                // in the click handler.
                WidgetPickerTask task = new WidgetPickerTask(action, null);
                CoroutineLauncher.launch(action.scope, null, 0, task, 3);
                break;
            }

            case 20: {
                ((ProPurchaseManager) action.interval).getPurchaseButton(2, true).onClick.invoke(view);
                break;
            }

            case 21: {
                SettingsActivity.Companion.openSettings(context, view);
                break;
            }

            case 90: {
                // Type 90 does nothing except the click logging below.
                break;
            }

            default:
                throw new SwitchCaseException(this.actionType);
        }

        // Reached by every case that breaks; cases that throw skip the log.
        action.logItemClick(from, this, data, 0);
    }
}
