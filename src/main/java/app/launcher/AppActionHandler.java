/*
 * Dispatches one function object to one of several unrelated behaviours, chosen by caseId at
 * construction and resolved each time invoke runs. Cases 0 and 1 forward an element to the
 * receiver's undelivered-element callback. Case 2 handles a click on an app options list row: it
 * logs an analytics event, edits feeds, launches coroutines or submits jobs. Any other caseId
 * starts a purchase flow coroutine. The receiver's expected type differs per case, and onAction
 * and bind only reorder their arguments before calling invoke.
 */
package app.launcher;

import kotlin.Result;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class AppActionHandler extends FunctionReferenceBase implements TriFunction {

	/**
	 * Branch selector for invoke: 0, 1 and 2 each have their own case, and every other value falls
	 * to the purchase-flow default.
	 */
	public final int caseId;

	/**
	 * The first six arguments go unchanged to the base. caseId must agree with the receiver's
	 * type, because each case casts receiver without checking and a mismatch throws
	 * ClassCastException.
	 */
	public AppActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
		super(arity, receiver, owner, name, signature, flags);

		this.caseId = caseId;
	}

	/** The click of item's view, with the target it acts on (the dialog rows' name for invoke). */
	public final Object onAction(View view, Object item, Object target) {
		// The view moves to the third slot, so in case 2 item arrives as obj, target as obj2 and
		// view as obj3.
		return invoke(item, target, view);
	}

	/** Binds item to holder in view (the details list's name for invoke). */
	public final Object bind(Object item, Object holder, Object view) {
		// Arguments pass through in the same order, unlike onAction.
		return invoke(item, holder, view);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {

		switch (caseId) {
			case 0 :
				// Case 0 ignores obj; obj2 is the element and obj3 the coroutine context.
				UndeliveredElementHandler.callUndeliveredElement(((UndeliveredCallbackOwner) this.receiver).callback, obj2, (CoroutineContext) obj3);
				return Unit.INSTANCE;
			case 1 : {
				Object value = ((ResultBox) obj2).value;
				// A Result.Failure is replaced by null, so the callback never receives the failure
				// wrapper itself.
				UndeliveredElementHandler.callUndeliveredElement(((UndeliveredCallbackOwner) this.receiver).callback, value instanceof Result.Failure ? null : value, (CoroutineContext) obj3);
				return Unit.INSTANCE;
			}
			case 2 : {
				AppOptionsBuilder appOptionsBuilder = (AppOptionsBuilder) this.receiver;
				LayoutListItem layoutListItem = (LayoutListItem) obj;
				View view = (View) obj3;

				String str;

				// Rows that cannot expand do nothing and return without ending animations.
				if (layoutListItem.canExpand()) {
					Body appList = appOptionsBuilder.listsProvider;
					// Checkbox rows toggle feed membership; every other row is an action with its
					// own handling below.
					if (obj2 instanceof CheckableHolder) {
						boolean isChecked = ((CheckableHolder) obj2).checkBox.isChecked();
						IconTarget pendingItem = appOptionsBuilder.iconTarget;
						ActionType2 actionType = layoutListItem.value;

						// The enum ordinal is remapped through ActionTypeSwitchMap.INDICES. Only
						// mapped index 14 is handled, and any other action on a checkbox row
						// throws.
						switch (ActionTypeSwitchMap.INDICES[actionType.ordinal()]) {
							case 14 :
								// Without pro state the purchase screen opens and the feed is left
								// unchanged. The break still falls through to endAnimations after
								// the outer switch.
								if (!appOptionsBuilder.client.getProState().isPro) {
									((ProPurchaseManager) appOptionsBuilder.accountSession).openPurchaseScreen(null, 1);
									break;
								}
								// When the box reads checked the target is removed from newFeed,
								// otherwise it is added, then the row is rebound to show the
								// change.
								if (isChecked) {
									((AppList) appList).newFeed.remove(pendingItem);
								} else {
									FeedList feed = ((AppList) appList).newFeed;
									feed.addSingle(pendingItem);
								}
								layoutListItem.onBind((DialogResult) obj2);
								break;
							default :
								throw new SwitchCaseException(actionType);
						}
					} else {
						ActionType2 preferences = layoutListItem.value;
						// The analytics name uses the raw ordinal, not the switch map. For
						// example, ordinals 7 and 11 both log "details_favorites_add", and an
						// ordinal without an entry logs nothing.
						switch (preferences.ordinal()) {
							case 4 :
								str = "details_mu_bl_add";
								break;
							case 5 :
								str = "details_mu_bl_remove";
								break;
							case 6 :
								str = "details_blacklist_remove";
								break;
							case 7 :
							case 11 :
								str = "details_favorites_add";
								break;
							case 8 :
							case 9 :
								str = "details_shortcut_add";
								break;
							case 13 :
								str = "details_usage_stats";
								break;
							case 15 :
								str = "details_blacklist_add";
								break;
							case 17 :
								str = "details_uninstall";
								break;
							case 19 :
								str = "details_media_expanded";
								break;
							default :
								str = null;
						}
						if (str != null)
							MathUtils.logEvent(appOptionsBuilder.analytics, str);

						ActionType2 actionType3 = layoutListItem.value;
						int ordinal = actionType3.ordinal();

						ScreenController dispatcher = appOptionsBuilder.dispatcher;
						ActionErrorSink errorHandler = appOptionsBuilder.errorSink;
						Context context = appOptionsBuilder.context;
						SharedPreferences sharedPreferences = appOptionsBuilder.preferences;
						FlowEmitter appInfo = appOptionsBuilder.appInfo;
						ActionJobQueue jobQueue = appOptionsBuilder.jobQueue;
						TaskScope menuSource = appOptionsBuilder.menuSource;
						Navigator navigator = dispatcher.navigator;

						// Cases that return here leave the animations running
						switch (ordinal) {
							// Cases that end in break fall through to endAnimations after the
							// switch.
							case 9 :
							case 29 : {
								CoroutineLauncher.launch(menuSource, null, 0, new IconActionCoroutine(appOptionsBuilder, layoutListItem, null), 3);
							}
							break;
							case 18 : {
								IconKey userKey = appOptionsBuilder.iconTarget.userKey;
								UserProfileManager userManager = appOptionsBuilder.userProfileManager;
								History databaseHolder = appOptionsBuilder.history;

								String packageName = userKey.packageName;

								// The user handle becomes a serial number, so the single key pairs
								// the package name with that number.
								long serialNumber = userManager.getSerialNumberForUser(userKey.userHandle);
								Set appIds = Collections.singleton(new PackageUserKey(packageName, serialNumber));

								Database database = databaseHolder.database;
								Formatter formatter = databaseHolder.formatter;
								TaskScope coroutineScope = (TaskScope) databaseHolder.coroutineScope;
								EmptyMarker marker = databaseHolder.marker;
								// constructed only for its side effects
								new UsageStatsTask(appIds, coroutineScope, marker, database, formatter, 1);
							}
							break;
							case 1 : {
								IconKey userKey = appOptionsBuilder.iconTarget.userKey;
								String packageName = userKey.packageName;

								Uri marketIntentUri = new Uri.Builder().scheme("market").authority("details").appendQueryParameter("id", packageName).build();
								Intent marketIntent = new Intent("android.intent.action.VIEW");
								marketIntent.setData(marketIntentUri);

								Uri referrerUrl = new Uri.Builder().scheme("android-app").authority(context.getPackageName()).build();
								marketIntent.putExtra("android.intent.extra.REFERRER", referrerUrl);

								ActivityLauncher.launch(marketIntent, context, view);
							}
							break;
							case 2 :
							case 3 :
							case 36 : {
								// Only EDIT_PARENT_POP_UP reads the parent from itemInfo as a
								// PendingState. The other actions sharing this case ask itemInfo
								// for its current parent.
								IconTarget parentItem = (actionType3 == ActionType2.EDIT_PARENT_POP_UP) ? ((PendingState) appOptionsBuilder.itemInfo).item : appOptionsBuilder.itemInfo.currentParent();

								// The open dialog reference is cleared before the fetch coroutine
								// starts.
								appInfo.dialog = null;
								CoroutineLauncher.launch(menuSource, null, 0, new FetchCoroutine(appOptionsBuilder, parentItem, null), 3);
							}
							break;
							case 14 :
								CoroutineLauncher.launch(menuSource, null, 0, new ResetTask(appOptionsBuilder, null), 3);
								return Unit.INSTANCE;
							case 24 : {
								// Ordinals 24, 25 and 26 submit the same task type and differ only
								// in the integer passed, here 1, then 0 and 2.
								SortTask sortTask = new SortTask(sharedPreferences, 1);
								JobSubmitter.submit(jobQueue, sortTask);
							}
							return Unit.INSTANCE;
							case 25 : {
								SortTask sortTask = new SortTask(sharedPreferences, 0);
								JobSubmitter.submit(jobQueue, sortTask);
							}
							return Unit.INSTANCE;
							case 26 : {
								SortTask sortTask = new SortTask(sharedPreferences, 2);
								JobSubmitter.submit(jobQueue, sortTask);
							}
							return Unit.INSTANCE;
							case 33 : {
								// The flag is true only when the stored value equals 2; a missing
								// key reads as 1 and gives false.
								boolean showFabIcon = sharedPreferences.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 1) == 2;
								FabIconContinuation fabIconContinuation = new FabIconContinuation(appOptionsBuilder, showFabIcon, 1);
								JobSubmitter.submit(jobQueue, fabIconContinuation);
							}
							return Unit.INSTANCE;
							case 34 : {
								appOptionsBuilder.transliteratorFactory.reset();
							}
							return Unit.INSTANCE;
							case 20 :
							case 37 : {
								// done is set before the dialog handler job is submitted.
								appInfo.done = true;
								DialogActionHandler dialogActionHandler = new DialogActionHandler(8, appOptionsBuilder);
								JobSubmitter.submit(jobQueue, dialogActionHandler);
							}
							return Unit.INSTANCE;
							case 41 : {
								SettingsActivity.Companion.open(context, view);
							}
							break;
							case 42 : {
								PurchaseButtonData buttonData = (PurchaseButtonData) ((LazyValue) appOptionsBuilder.oversize$delegate).getValue();
								buttonData.onClick.invoke(view);
							}
							break;
							case 39 : {
								try {
									// Both failures, an unknown package and a missing APK file, go
									// to the error sink with a null second argument, and invoke
									// still returns normally.
									String publicSourceDir = DelayHelper.getAppInfo(context.getPackageManager(), appOptionsBuilder.iconTarget.userKey.packageName, false).publicSourceDir;

									File targetFile = new File(publicSourceDir);
									if (targetFile.exists()) {
										CoroutineLauncher.launch(menuSource, null, 0, new ApkDownloadTask(appOptionsBuilder, targetFile, null), 3);
									} else {
										IllegalStateException illegalStateException = new IllegalStateException("APK file not found");

										errorHandler.handle(illegalStateException, null);
									}
								} catch (PackageManager.NameNotFoundException nameNotFoundException) {
									errorHandler.handle(nameNotFoundException, null);
								}
							}
							break;
							case 30 :
							case 17 : {
								CoroutineLauncher.launch(menuSource, null, 0, new PackageChangeWaiter(appOptionsBuilder, null), 3);
							}
							break;
							case 23 : {
								// The target must be a WeatherWidget; otherwise
								// IllegalArgumentException escapes from invoke.
								if (!(appOptionsBuilder.iconTarget instanceof WeatherWidget)) {
									throw new IllegalArgumentException("Failed requirement.");
								}

								CoroutineLauncher.launch(menuSource, null, 0, new ReorderTask(appOptionsBuilder, null), 3);
							}
							break;
							case 22 :
							case 21 : {
								IconTarget icon = appOptionsBuilder.iconTarget;
								if (!(icon instanceof WeatherWidget)) {
									throw new IllegalArgumentException("Failed requirement.");
								}

								WeatherWidget weatherWidget = (WeatherWidget) icon;
								// A reconfigurable widget pauses the current popup and ends
								// animations here itself, since this case returns before the
								// common endAnimations call.
								if (weatherWidget.isReconfigurable()) {
									TreeNode dialog = appInfo.findCurrentDialog();
									if (dialog instanceof PopupPresenter) {
										PopupPresenter popupPresenter = (PopupPresenter) dialog;
										popupPresenter.setPaused(true);
										appOptionsBuilder.cache.endAnimations();
									} else {
										// A dialog of any other type, including null, is reported
										// and left running.
										IllegalStateException illegalStateException = new IllegalStateException("Parent dialog not a popup but " + dialog);

										errorHandler.handle(illegalStateException, null);
									}
								} else {
									// A non-reconfigurable widget instead gets a view state built
									// from the parent grid's listener, body, dock and marker.
									ParentState gridAdapter = appOptionsBuilder.parentState;

									ChangeListener2 changeListener = gridAdapter.listener;
									Body body = gridAdapter.body;
									Dock dock = gridAdapter.dock;
									Marker20 marker = gridAdapter.marker;
									ViewStateFactory viewStateFactory = new ViewStateFactory(dispatcher, dock, (Images) marker, changeListener, (AppList) body);
									JobSubmitter.submitView(jobQueue, viewStateFactory);
								}
							}
							return Unit.INSTANCE;
							case 12 : {
								Rect boundingBox = ColorResolver.boundsOf(view);
								int width = view.getMeasuredWidth();
								int height = view.getMeasuredHeight();

								// The scale-up source is a square centred in the view. For
								// example, width 200 and height 100 start at x (200-100)/2 = 50, y
								// 0, with side 100; a taller view is centred vertically in the
								// same way.
								ActivityOptions animation = width >= height ? ActivityOptions.makeScaleUpAnimation(view, (width - height) / 2, 0, height, height) : ActivityOptions.makeScaleUpAnimation(view, 0, (height - width) / 2, width, width);

								Bundle bundle = ActivityOptionsHelper.toBundle(animation);

								// The view's bounds and the animation bundle are passed to the
								// target's start call.
								appOptionsBuilder.iconTarget.startFromSourceRect(appOptionsBuilder.profileController, boundingBox, bundle);
							}
							break;
							case 13 : {
								IconTarget icon = appOptionsBuilder.iconTarget;
								if (!(icon instanceof AlertCollection)) {
									throw new IllegalArgumentException("Failed requirement.");
								}

								// The intent comes from the target's lazily evaluated provider; a
								// null intent shows the error_unknown toast instead of launching.
								Intent intent = (Intent) icon.usageStatsProvider.getValue();
								Context iconContext = icon.context;
								if (intent != null) {
									ActivityLauncher.launch(intent, iconContext, view);
								} else {
									CommonHelpers.showToast(iconContext, R.string.error_unknown, iconContext, 0);
								}
							}
							break;
							case 27 : {
								CoroutineLauncher.launch(menuSource, null, 0, new ConfigApplyTask(appOptionsBuilder, null), 3);
							}
							break;
							case 28 : {
								CoroutineLauncher.launch(menuSource, null, 0, new ConditionalInvoker(appOptionsBuilder, null), 3);
							}
							break;
							case 31 : {
								// Ordinals 31 and 32 hand different sorted feeds to the same
								// handleAction.
								appOptionsBuilder.handleAction(((AppList) appList).firstSortedFeed);
							}
							break;
							case 32 : {
								appOptionsBuilder.handleAction(((AppList) appList).secondSortedFeed);
							}
							break;
							case 10 : {
								// Clears the dialog and switches the screen to a ChangeSetUpdate
								// built from the navigator's listener, widget creator and details
								// reference, with null as its first argument.
								appInfo.dialog = null;
								ChangeListener2 changeListener = navigator.listener;
								WidgetCreator widgetCreator = navigator.widgetCreator;
								DetailsRef detailsRef = navigator.detailsRef;
								ChangeSetUpdate changeSetUpdate = new ChangeSetUpdate(null, detailsRef, changeListener, widgetCreator);
								dispatcher.switchScreen(changeSetUpdate);
							}
							break;
							case 7 :
							case 11 : {
								// Adds the target to savedFeed, then navigates exactly as case 10
								// does.
								FeedList feedList = ((AppList) appList).savedFeed;
								feedList.addSingle(appOptionsBuilder.iconTarget);
								appInfo.dialog = null;
								ChangeListener2 changeListener = navigator.listener;
								WidgetCreator widgetCreator = navigator.widgetCreator;
								DetailsRef detailsRef = navigator.detailsRef;
								ChangeSetUpdate changeSetUpdate = new ChangeSetUpdate(null, detailsRef, changeListener, widgetCreator);
								dispatcher.switchScreen(changeSetUpdate);
							}
							break;
							case 4 : {
								// Ordinal 4 adds the target to recentFeed, 5 removes it, and 6
								// removes it from preferenceFeed.
								FeedList recentFeed = ((AppList) appList).recentFeed;
								recentFeed.addSingle(appOptionsBuilder.iconTarget);
							}
							break;
							case 5 :
								((AppList) appList).recentFeed.remove(appOptionsBuilder.iconTarget);
								break;
							case 6 :
								((AppList) appList).preferenceFeed.remove(appOptionsBuilder.iconTarget);
								break;
							case 8 :
								CoroutineLauncher.launch(menuSource, null, 0, new SyncCoroutine(appOptionsBuilder, null), 3);
								return Unit.INSTANCE;
							case 15 :
							case 38 : {
								IconTarget iconTarget = appOptionsBuilder.iconTarget;
								// The current icon target, the constant 5 and the list provider go
								// into a DialogContinuation submitted to the job queue.
								DialogContinuation dialogContinuation = new DialogContinuation(iconTarget, 5, appList);
								JobSubmitter.submit(jobQueue, dialogContinuation);
							}
							break;
							default :
								// Any action ordinal without a case throws, after its analytics
								// event, if any, has already been logged.
								throw new SwitchCaseException(actionType3);
						}
					}
					// Reached by every break above and by checkbox rows, so all those paths stop
					// the cached animations.
					appOptionsBuilder.cache.endAnimations();
				}
				return Unit.INSTANCE;
			}
			default : {
				// The default case takes obj as the view, obj2 as the product and obj3 as its
				// label. The flow runs in the controller's own scope, not the menu scope used by
				// case 2.
				View view = (View) obj;
				GroupedProduct groupedProduct = (GroupedProduct) obj2;
				String label = (String) obj3;
				ProPurchaseController controller = (ProPurchaseController) this.receiver;
				ViewActionContinuation purchaseFlow = new ViewActionContinuation(controller, view, groupedProduct, label, null);
				CoroutineLauncher.launch(controller.scope, null, 0, purchaseFlow, 3);
				return Unit.INSTANCE;
			}
		}
	}
}
