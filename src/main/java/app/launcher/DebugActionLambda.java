/*
 * Runs one of fourteen small UI actions, such as copying text to the clipboard, opening a settings
 * screen or download, confirming a validated text input, saving a location, or launching a further
 * coroutine. The action is chosen by stateIndex and works on two payload fields, extra and value.
 * create(item, item2, continuation) builds a new instance for the same index, taking extra from
 * this instance or from its arguments, and immediately calls invokeSuspend on it. invokeSuspend
 * then casts extra and value to the types that action needs and performs it. For each index, the
 * casts in both switches must agree, because a mismatch only shows up at runtime as a
 * ClassCastException.
 */
package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

// Shared suspend lambda for several dialog and view actions; stateIndex selects which action runs.
public final class DebugActionLambda extends SuspendLambda implements TaskFunction {

	/**
	 * Indexes 0 to 12 each have their own case, and any other value falls to the default
	 * weather-location branch; create passes 13 to reach that branch.
	 */
	public final int stateIndex;
	/**
	 * Not final because create assigns it after construction for actions 3, 5, 7, 8, 9, 10 and 12,
	 * where it comes from create's arguments rather than from this instance.
	 */
	public Object extra;
	/**
	 * The main payload of the action, cast differently in each case.
	 */
	public final Object value;

	/**
	 * The 3 passed to super matches the number of parameters that create takes.
	 */
	public DebugActionLambda(Object extra, Object value, Continuation continuation, int stateIndex) {
		super(3, continuation);
		this.stateIndex = stateIndex;
		this.extra = extra;
		this.value = value;
	}
	/**
	 * Leaves extra null, so the caller must assign it before invokeSuspend whenever the chosen
	 * action reads it.
	 */
	public DebugActionLambda(Object value, Continuation continuation, int stateIndex) {
		super(3, continuation);
		this.stateIndex = stateIndex;
		this.value = value;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Every branch first calls throwOnFailure, so a failed result is rethrown before any side
		// effect happens.
		switch (stateIndex) {
			case 0:
				ResultKt.throwOnFailure(result);
				Callback8 callback = (Callback8) this.extra;
				// With a null callback the action does nothing but still returns Unit.
				if (callback != null) {
					callback.invoke((LaunchConfig) value);
				}
				return Unit.INSTANCE;
			case 1:
				ResultKt.throwOnFailure(result);
				Callback8 callback1 = (Callback8) this.extra;
				if (callback1 != null) {
					callback1.invoke((LabeledEntry) value);
				}
				return Unit.INSTANCE;
			// Grants the categorization permission on the store first, and only then marks the
			// Context2 flag as true.
			case 2:
				ResultKt.throwOnFailure(result);
				((CategoryPermissionStore) this.extra).setCategorizationPermission(true);
				((Context2) value).flag = true;
				return Unit.INSTANCE;
			case 3:
				ResultKt.throwOnFailure(result);
				Context itemState = ((CoroutineScope2)extra).context;
				// The "clipboard" service name is Context.CLIPBOARD_SERVICE, so the returned
				// object can be cast to ClipboardManager.
				Object systemService = itemState.getSystemService("clipboard");
				// The same text is used as both the clip label and its content.
				ClipData clip = ClipData.newPlainText((CharSequence)value, (CharSequence)value);
				((ClipboardManager)systemService).setPrimaryClip(clip);
				// The confirmation toast is shown only after the clip has been set, so a failing
				// setPrimaryClip skips it.
				Toast.makeText(itemState, R.string.dialog_debug_copied_text_confirmation, Toast.LENGTH_SHORT).show();
				return Unit.INSTANCE;
			case 4:
				ResultKt.throwOnFailure(result);
				// extra is handed over as a Body by create, but here it must really be an AppList
				// or the cast throws.
				AppList appList = (AppList) (Body) extra;
				IconTarget iconTarget = (IconTarget) value;
				appList.preferenceFeed.accept(iconTarget);
				return Unit.INSTANCE;
			case 5:
				ResultKt.throwOnFailure(result);
				View view = (View)extra;
				// Unlike case 8, which receives the FeedSource directly, this case reaches it
				// through the BackupManager's dialogs field; both open the download anchored on
				// the clicked view.
				FeedSource dialogs = (FeedSource)((BackupManager) value).dialogs;
				dialogs.openExternalDownload(view);
				return Unit.INSTANCE;
			case 6:
				ResultKt.throwOnFailure(result);
				CoroutineScope scope = ((FontManager) extra).callback;
				// The startup work runs in the FontManager's callback scope as a separate
				// coroutine, so this method returns without waiting for it.
				CoroutineLauncher.launch(scope, null, 0, new StartupTask((Launcher)value, null), 3);
				return Unit.INSTANCE;
			case 7:
				ResultKt.throwOnFailure(result);
				ThemeState t = (ThemeState)extra;
				InviteAcceptor inviteAcceptor = (InviteAcceptor) value;
				CoroutineLauncher.launch(inviteAcceptor.googlePlay, null, 0, new InviteShareCoroutine(inviteAcceptor, t, null), 3);
				return Unit.INSTANCE;
			case 8:
				ResultKt.throwOnFailure(result);
				View view1 = (View)extra;
				FeedSource dialogs1 = (FeedSource)value;
				dialogs1.openExternalDownload(view1);
				return Unit.INSTANCE;
			case 9:
				ResultKt.throwOnFailure(result);
				View view2 = (View)extra;
				NotificationDigest notificationDigest = (NotificationDigest)value;
				NotificationDotsController notificationDotsController = (NotificationDotsController)notificationDigest.defaultResult;
				// The intent carries the "notification_badging" extra, is started from the
				// controller's context with the clicked view, and the positive-button event is
				// recorded only after that start call.
				Intent fallback = new Intent("android.settings.NOTIFICATION_SETTINGS");
				IntentLauncher.putExtra(fallback, "notification_badging");
				IntentLauncher.startActivity(fallback, notificationDotsController.context, view2);
				MathUtils.record(notificationDigest.digestStore, "notif_badging_dialog_positive");
				return Unit.INSTANCE;
			case 10:
				ResultKt.throwOnFailure(result);
				CoroutineScope2 itemState2 = (CoroutineScope2)extra;
				ProPurchaseController proPurchaseController = (ProPurchaseController) value;
				// The purchase runs in the controller's own scope and receives the dialog state,
				// so this branch only starts it.
				CoroutineLauncher.launch(proPurchaseController.scope, null, 0, new StartPurchaseCoroutine(proPurchaseController, itemState2, null), 3);
				return Unit.INSTANCE;
			case 11:
				ResultKt.throwOnFailure(result);
				Context context = (Context)value;
				ActionJobQueue actionJobQueue = (ActionJobQueue)extra;
				// The queue serves both as the transform's source and, through the cast below, as
				// a UsageRepository, so extra must be both types.
				UiActionTransform handler = new UiActionTransform(actionJobQueue, 0, context);
				((UsageRepository) actionJobQueue).startUsageFlow(handler);
				return Unit.INSTANCE;
			case 12:
				ResultKt.throwOnFailure(result);
				CoroutineScope2 itemState3 = (CoroutineScope2)extra;
				View view3 = itemState3.view;
				// The dialog view is required; if it is null, the branch throws before any
				// findViewById lookup.
				if (view3 == null) {
					throw new IllegalArgumentException("Required value was null.");
				}
				TextInputLayout textInputLayout = (TextInputLayout)view3.findViewById(R.id.edit_text_input_layout);
				EditText editText = (EditText)textInputLayout.findViewById(R.id.edit_text);
				TaskFunction textValidator = (TaskFunction)value;
				// Without a validator the input is always accepted.
				if (textValidator!= null && !(Boolean)textValidator.create(itemState3, textInputLayout, editText)){} else {
					// confirm runs only when there is no validator or the validator returns true.
					// For example, a validator returning false takes the empty branch, and nothing
					// happens.
					itemState3.confirm();
				}
				return Unit.INSTANCE;
			default:
				ResultKt.throwOnFailure(result);
				// Default branch: saves the location through the repository's geocoder store,
				// always passing false.
				WeatherRepository weatherRepository = (WeatherRepository)this.extra;
				LocationData locationData = (LocationData)this.value;
				((WeatherLocationStore) weatherRepository.geocoder).saveLocation(locationData, false);
				return Unit.INSTANCE;
		}
	}

	// Builds a fresh instance for the same action and runs it right away.
	@Override
	public final Object create(Object item, Object item2, Object continuation) {
		// item is a CoroutineScope2 in most cases and a ThemeState in cases 2 and 7, and item2 is
		// a View. These casts run even where the result is unused, so a wrong argument type still
		// throws.
		switch (stateIndex) {
			case 0:
				CoroutineScope2 itemState = (CoroutineScope2)item;
				View view = (View)item2;
				Continuation continuation1 = (Continuation)continuation;
				// Copies this instance's extra and value into the new instance unchanged.
				Object ret = new DebugActionLambda((Callback8) this.extra, (LaunchConfig) this.value, continuation1, 0);
				((DebugActionLambda)ret).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 1:
				CoroutineScope2 itemState2 = (CoroutineScope2)item;
				View view2 = (View)item2;
				Continuation continuation2 = (Continuation)continuation;
				Object ret2 = new DebugActionLambda((Callback8) this.extra, (LabeledEntry) this.value, continuation2, 1);
				((DebugActionLambda)ret2).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 2:
				ThemeState t = (ThemeState)item;
				View view3 = (View)item2;
				Continuation continuation3 = (Continuation)continuation;
				Object ret3 = new DebugActionLambda((CategoryPermissionStore) extra, (Context2) value, continuation3, 2);
				((DebugActionLambda)ret3).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 3:
				CoroutineScope2 itemState3 = (CoroutineScope2)item;
				View view4 = (View)item2;
				Continuation continuation4 = (Continuation)continuation;
				// Clipboard copying needs the dialog state's context, so extra is taken from item
				// rather than from this instance.
				Object ret4= new DebugActionLambda((CharSequence) value, continuation4, 3);
				((DebugActionLambda)ret4).extra = itemState3;
				((DebugActionLambda)ret4).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 4:
				CoroutineScope2 itemState4 = (CoroutineScope2)item;
				View view5 = (View)item2;
				Continuation continuation5 = (Continuation)continuation;
				Object ret5 = new DebugActionLambda((Body) extra, (IconTarget) value, continuation5, 4);
				((DebugActionLambda)ret5).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 5:
				CoroutineScope2 itemState5 = (CoroutineScope2)item;
				View view6 = (View)item2;
				Continuation continuation6 = (Continuation)continuation;
				// extra becomes item2, the clicked view that case 5 of invokeSuspend reads.
				Object ret6 = new DebugActionLambda((BackupManager) value, continuation6, 5);
				((DebugActionLambda)ret6).extra = item2;
				((DebugActionLambda)ret6).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 6:
				CoroutineScope2 itemState6 = (CoroutineScope2)item;
				View view7 = (View)item2;
				Continuation continuation7 = (Continuation)continuation;
				Object ret7= new DebugActionLambda((FontManager) extra, (Launcher) value, continuation7, 6);
				((DebugActionLambda)ret7).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 7:
				ThemeState t2 = (ThemeState)item;
				View view8 = (View)item2;
				Continuation continuation8 = (Continuation)continuation;
				// extra becomes item itself, the ThemeState that the invite coroutine receives.
				Object ret8= new DebugActionLambda((InviteAcceptor) value, continuation8, 7);
				((DebugActionLambda)ret8).extra = item;
				((DebugActionLambda)ret8).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 8:
				CoroutineScope2 itemState7 = (CoroutineScope2)item;
				View view9 = (View)item2;
				Continuation continuation9 = (Continuation)continuation;
				Object ret9 = new DebugActionLambda((FeedSource) value, continuation9, 8);
				((DebugActionLambda)ret9).extra = item2;
				((DebugActionLambda)ret9).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 9:
				CoroutineScope2 itemState8 = (CoroutineScope2)item;
				View view10 = (View)item2;
				Continuation continuation10 = (Continuation)continuation;
				Object ret10 = new DebugActionLambda((NotificationDigest) value, continuation10, 9);
				((DebugActionLambda)ret10).extra = item2;
				((DebugActionLambda)ret10).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 10:
				CoroutineScope2 itemState9 = (CoroutineScope2)item;
				View view11 = (View)item2;
				Continuation continuation11 = (Continuation)continuation;
				Object ret11= new DebugActionLambda((ProPurchaseController) value, continuation11, 10);
				((DebugActionLambda)ret11).extra = itemState9;
				((DebugActionLambda)ret11).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 11:
				CoroutineScope2 itemState10 = (CoroutineScope2)item;
				View view12 = (View)item2;
				Continuation continuation12 = (Continuation)continuation;
				Object ret12= new DebugActionLambda((ActionJobQueue) extra, (Context) value, continuation12, 11);
				((DebugActionLambda)ret12).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 12:
				CoroutineScope2 itemState11 = (CoroutineScope2)item;
				View view13 = (View)item2;
				Continuation continuation13 = (Continuation)continuation;
				Object ret13= new DebugActionLambda((TaskFunction) value, continuation13, 12);
				((DebugActionLambda)ret13).extra = itemState11;
				((DebugActionLambda)ret13).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			default:
				CoroutineScope2 itemState12 = (CoroutineScope2)item;
				View view14 = (View)item2;
				Continuation continuation14 = (Continuation)continuation;
				// Passes 13 explicitly so that the new instance lands in the default branch of
				// invokeSuspend.
				Object ret14= new DebugActionLambda((WeatherRepository) extra,(LocationData) value, continuation14, 13);
				((DebugActionLambda)ret14).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
		}
	}

}
