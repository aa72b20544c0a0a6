/*
 * Implements one callback whose behaviour is chosen by the integer kind fixed at construction,
 * with target holding the object that branch works on; the argument to invoke is cast to a type
 * that also depends on kind. Many branches fill a dialog host or builder with a title, message,
 * buttons and items. Others update a stored app entry, build a pricing request's path and query,
 * switch a lock-screen setting, run progress-animation steps or start coroutines. Kinds 1 and 2
 * work as a pair: kind 1 hands a weak reference to its context to another callback, and kind 2
 * receives such a reference and launches its action only if the context is still alive and not
 * finishing. Most branches return Unit; kinds 0, 11, 14, 23 and 25 return other values, and any
 * kind outside 0 to 28 reaches the default branch.
 */
package app.launcher;

import b.SubscriptionGate;
import core.Logging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

// Shared callback whose behaviour is selected by kind; target holds the captured object.
public final class DialogActionHandler implements Callback8 {
    /**
     * Picks the branch in invoke. The runtime types of target and of the invoke argument must
     * match what that branch casts them to, or invoke throws ClassCastException.
     */
    public final int kind;

    /**
     * The captured object for the chosen kind, for example the AddItemActivity for kind 3 or the
     * Vibrator for kind 16; its type is checked only when invoke casts it.
     */
    public final Object target;

    /**
     * Stores the pair as given with no check, so a mismatched kind and target fails only later,
     * inside invoke.
     */
    public DialogActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 2, so invoke treats its argument as a WeakReference to an AppContext3. The
     * action is stored as a SuspendBlock and cast back to ScopedAction when it is launched.
     */
    public DialogActionHandler(ScopedAction action) {
        this.kind = 2;
        this.target = (SuspendBlock) action;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared result for the side-effect branches, which have nothing else to return.
        Unit unitResult = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 renders one element of the target collection. It compares by identity, so
                // an element that is the collection itself prints "(this Collection)" instead of
                // recursing into its own string form.
                return obj == ((java.util.Collection) obj2) ? "(this Collection)" : String.valueOf(obj);
            // Kind 1 passes the context only through a WeakReference, so the receiving callback
            // does not keep the AppContext3 alive; kind 2 is the matching consumer.
            case 1:
                ((Callback8) obj).invoke(new WeakReference<>((AppContext3) obj2));
                return unitResult;
            case 2:
                // A cleared reference yields null here, so a context that has been collected gets
                // no work.
                AppContext3 appContext32 = (AppContext3) ((WeakReference) obj).get();
                // Launching is skipped for a null or finishing context; otherwise the action runs
                // in the coroutine scope resolved for that context, wrapped in a DelegatingLambda
                // together with the context.
                if (appContext32 != null && !appContext32.isFinishing()) {
                    SharedExtensions.launch(ColorResolver.scopeFor(appContext32), null, 0, new DelegatingLambda((ScopedAction) ((SuspendBlock) obj2), appContext32, null), 3);
                }
                return unitResult;
            // Kind 3 builds the add-to-home-screen dialog and needs the activity's pinItemRequest
            // to be set before it runs.
            case 3:
                DialogHost2 dialogHost2 = (DialogHost2) obj;
                Context context = dialogHost2.context;
                dialogHost2.setTitle(context.getText(R.string.app_options_add_to_home_screen));
                AddItemActivity addItemActivity = (AddItemActivity) obj2;
                LauncherApps.PinItemRequest pinItemRequest = addItemActivity.pinItemRequest;
                if (pinItemRequest == null) {
                    pinItemRequest = null;
                }
                int requestType = pinItemRequest.getRequestType();
                // Request type 1 gets the shortcut preview layout and PinPreview variant 1, type 2
                // gets the widget preview layout and variant 0, and any other type throws
                // SwitchCaseException carrying that type.
                if (requestType == 1) {
                    dialogHost2.setContent(R.layout.dialog_content_shortcut_preview, new PinPreview(addItemActivity, 1));
                } else if (requestType != 2) {
                    LauncherApps.PinItemRequest pinItemRequest2 = addItemActivity.pinItemRequest;
                    if (pinItemRequest2 == null) {
                        pinItemRequest2 = null;
                    }
                    throw new SwitchCaseException(Integer.valueOf(pinItemRequest2.getRequestType()));
                } else {
                    dialogHost2.setContent(R.layout.dialog_content_widget_preview, new PinPreview(addItemActivity, 0));
                }
                // Only an okay button is added, with no click action passed.
                SharedExtensions.addPositiveButton(dialogHost2, context.getText(R.string.button_okay), null, false, false, false, null, 62);
                dialogHost2.setOnDismiss(null);
                return unitResult;
            // Kind 4 unpacks the dependencies of the holder and builds an AppDatabaseUpdater for
            // the given set. The new instance is not kept, so whatever it does must start from its
            // constructor.
            case 4:
                Set set = (Set) obj;
                ActionDependencies actionDependencies2 = (ActionDependencies) ((DependencyHolder) obj2).dependencies;
                PackageManager packageManager = actionDependencies2.packageManager;
                Logging logging2 = actionDependencies2.logging;
                Builder builder2 = actionDependencies2.builder;
                LauncherSettings launcherSettings2 = actionDependencies2.settings;
                AppScope coroutineScope2 = actionDependencies2.scope;
                EmptyMarker emptyMarker2 = actionDependencies2.marker;
                Database database = actionDependencies2.database;
                UserProfileManager userProfileManager = actionDependencies2.userManager;
                SharedPreferences sharedPreferences = actionDependencies2.prefs;
                new AppDatabaseUpdater(set, launcherSettings2, coroutineScope2, emptyMarker2, database, userProfileManager, logging2, builder2, packageManager, sharedPreferences);
                return unitResult;
            case 5:
                // Kind 5 builds the hide-apps dialog: a message joining a title and an
                // explanation, a positive button labelled with the hide-apps title, and a cancel
                // button that runs a LauncherSuspendLambda on the settings state.
                DialogHost2 dialogHost22 = (DialogHost2) obj;
                Context context2 = dialogHost22.context;
                SharedExtensions.addMessage(dialogHost22, Helpers.applyText(context2, R.string.hide_apps_optimize_app_list, dialogHost22, R.string.hide_apps_explanation_v2), false, false, 6);
                SharedExtensions.addPositiveButton(dialogHost22, context2.getText(R.string.hide_apps_title), null, false, false, false, null, 62);
                SharedExtensions.addNegativeButton(dialogHost22, context2.getText(R.string.button_cancel), new LauncherSuspendLambda((SettingsState) obj2, null, 0), 2);
                // Adds a further action, a ViewActionDispatcher of kind 5 bound to the same
                // settings state.
                dialogHost22.addAction(new ViewActionDispatcher(5, (SettingsState) obj2));
                return unitResult;
            // Kind 6 asks the module's selector to choose using the argument's value, offering
            // ToggleChoiceAction variants 0 and 1 as the two outcomes; which one runs is up to the
            // selector.
            case 6:
                ((ModuleE) obj2).selector.select(((ChoiceArgs) obj).value, new ToggleChoiceAction((ModuleE) obj2, (ChoiceArgs) obj, 0), new ToggleChoiceAction((ModuleE) obj2, (ChoiceArgs) obj, 1));
                return unitResult;
            case 7:
                // Kind 7 shows the deep-search explanation. The host's deepSearch flag is set
                // before the message is added.
                DialogHost2 dialogHost23 = (DialogHost2) obj;
                dialogHost23.deepSearch = true;
                SharedExtensions.addMessage(dialogHost23, Helpers.applyText(dialogHost23.context, R.string.deep_search, dialogHost23, R.string.deep_search_description), false, false, 6);
                // Passes the pair's info object and false to setChecked; the same call also
                // appears in kind 26.
                dialogHost23.setChecked(((AppItemPair) obj2).info, false);
                dialogHost23.setOnDismiss(null);
                return unitResult;
            // Kind 8 explains icon and name editing, with the target item's title formatted into
            // the explanation text.
            case 8:
                DialogHost2 dialogHost24 = (DialogHost2) obj;
                Context context3 = dialogHost24.context;
                dialogHost24.setTitle(context3.getText(R.string.app_options_edit_icon_or_name));
                SharedExtensions.addMessage(dialogHost24, context3.getString(R.string.app_options_edit_icon_or_name_explanation_v2, ((AppOptionsBuilder) obj2).iconTarget.title), false, false, 6);
                SharedExtensions.addPositiveButton(dialogHost24, context3.getText(R.string.button_show_me_how), null, false, false, false, null, 62);
                return unitResult;
            // Kind 9 ignores its argument and only marks the holder as failed.
            case 9:
                ((FailureHolder) obj2).failed = true;
                return unitResult;
            // Kind 10 builds the no-favorites dialog; its negative button runs a
            // LauncherSuspendLambda (variant 4) on the change-set update.
            case 10:
                DialogHost2 dialogHost25 = (DialogHost2) obj;
                Context context4 = dialogHost25.context;
                SharedExtensions.addMessage(dialogHost25, Helpers.applyText(context4, R.string.dialog_no_favorites_title, dialogHost25, R.string.add_to_favorites_explanation), false, false, 6);
                SharedExtensions.addPositiveButton(dialogHost25, context4.getText(R.string.dialog_no_favorites_positive), null, false, false, false, null, 62);
                SharedExtensions.addNegativeButton(dialogHost25, context4.getText(R.string.dialog_no_favorites_negative), new LauncherSuspendLambda((ChangeSetUpdate) obj2, null, 4), 2);
                return unitResult;
            // Kind 11 delegates completely and returns whatever the guarded task returns for the
            // tracker.
            case 11:
                return ((GuardedTask) obj2).execute((ChangeTracker) obj);
            case 12:
                // Kind 12 loads the stored entry for the slot's item, rewrites its hidden-flag bit
                // and load time, and writes it back through the tracker.
                ChangeTracker changeTracker = (ChangeTracker) obj;
                ItemCheckedHandler optionChangeSlot = (ItemCheckedHandler) obj2;
                AppEntry entity = ((AlertCollection) changeTracker.store.lookup(optionChangeSlot.item)).getEntity();
                // The load time comes from the factory reached through the slot's dispatcher, not
                // from the entry itself.
                long i3 = ((AppEntryFactory) optionChangeSlot.dispatcher.get()).loadTime;
                // isEnabled drives the bit change below. -4097 is the complement of 4096 (0x1000),
                // so flags 0x1003 become 0x0003 when enabled, and 0x0003 become 0x1003 when
                // disabled; every other bit is left as it was.
                boolean z = optionChangeSlot.isEnabled;
                int i4 = entity.flags;
                // Clears flag bit 0x1000 when enabled, sets it otherwise.
                entity.flags = z ? i4 & (-4097) : i4 | 4096;
                entity.loadTime = i3;
                // Both fields are changed before this call, so one update carries both changes.
                changeTracker.update(entity);
                return unitResult;
            // Kind 13 points the request at the path external-purchases/pricing and turns the
            // pricing request's fields into query parameters.
            case 13:
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                AnimationReset.apply(requestBuilder, true);
                requestBuilder.addPathSegment("external-purchases");
                requestBuilder.addPathSegment("pricing");
                PricingClient pricingClient = PricingClient.INSTANCE;
                // The encoder fills a LinkedHashMap, so the query parameters follow the order in
                // which fields were encoded. Every encoded value must be a String for the casts
                // below to hold.
                MapEncoder mapEncoder = new MapEncoder(pricingClient);
                mapEncoder.encode(PricingOverviewRequest.Companion.serializer(), (PricingOverviewRequest) obj2);
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) mapEncoder.params).entrySet()) {
                    requestBuilder.addQueryParam((String) entry.getKey(), (String) entry.getValue());
                }
                return unitResult;
            case 14:
                // Kind 14 answers a request to switch the lock-screen action on or off. It returns
                // true at once if the value already matches or the version is unsupported.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FeaturesPrefs featuresPrefs = (FeaturesPrefs) obj2;
                LockScreenAction lockScreenAction = (LockScreenAction) featuresPrefs.lockScreenAction;
                if (lockScreenAction.isLockScreenActionEnabled == booleanValue || !lockScreenAction.isSupportedVersion) {
                    return true;
                }
                // Only switching on does work: a SignalSetter coroutine is launched and false is
                // returned. Switching off from the enabled state returns true with nothing
                // launched.
                if (booleanValue) {
                    SharedExtensions.launch(featuresPrefs.scope, null, 0, new SignalSetter(featuresPrefs, null), 3);
                    return false;
                }
                return true;
            case 15:
                // Kind 15 applies the captured typeface to the item's title.
                TextView textView = ((CheckableItemHolder) obj).titleView;
                textView.setTypeface((Typeface) obj2);
                // getDimension gives pixels, and unit 0 (TypedValue.COMPLEX_UNIT_PX) applies them
                // as they are, without scaling them a second time.
                textView.setTextSize(0, textView.getResources().getDimension(R.dimen.primary_text_size));
                return unitResult;
            case 16:
                // Kind 16 builds a non-cancelable haptics test dialog with three sections:
                // vibration primitives, predefined effects and view effects.
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                dialogBuilder.cancelable = false;
                dialogBuilder.setTitle("Haptics Playground");
                DialogItems.addSection(dialogBuilder, "Primitives");
                Vibrator vibrator = (Vibrator) obj2;
                // When primitives are not supported, the section shows a notice instead of items.
                if (AudioFlags.supportsPrimitives) {
                    DateRangePair dateRangePair = new DateRangePair("Click", 1);
                    DateRangePair dateRangePair2 = new DateRangePair("Tick", 7);
                    DateRangePair dateRangePair3 = new DateRangePair("Low Tick", 8);
                    DateRangePair dateRangePair4 = new DateRangePair("Thud", 2);
                    DateRangePair dateRangePair5 = new DateRangePair("Spin", 3);
                    DateRangePair dateRangePair6 = new DateRangePair("Slow Rise", 5);
                    DateRangePair dateRangePair7 = new DateRangePair("Quick Rise", 4);
                    DateRangePair dateRangePair10 = new DateRangePair("Quick Fall", 6);
                    List listOf2 = ListFactory.listOf(dateRangePair, dateRangePair2, dateRangePair3, dateRangePair4, dateRangePair5, dateRangePair6, dateRangePair7, dateRangePair10);
                    Iterable iterable = (Iterable) listOf2;
                    ArrayList arrayList = new ArrayList(IterableSizes.sizeOf(iterable, 10));
                    for (DateRangePair pair : (Iterable<DateRangePair>) iterable) {
                        arrayList.add(Integer.valueOf(((Number) pair.second).intValue()));
                    }
                    int[] intArray = CollectionUtils2.toIntArray(arrayList);
                    // arePrimitivesSupported returns one flag for each id, in the order of the
                    // ids, so index i5 lines up with the same entry in listOf2. If "Spin" at index
                    // 4 comes back false, its item is subtitled "Unsupported" and false is passed
                    // in the flag argument.
                    boolean[] arePrimitivesSupported = vibrator.arePrimitivesSupported(Arrays.copyOf(intArray, intArray.length));
                    int size = ((Collection) listOf2).size();
                    for (int i5 = 0; i5 < size; i5++) {
                        DateRangePair dateRangePair11 = (DateRangePair) listOf2.get(i5);
                        boolean z2 = arePrimitivesSupported[i5];
                        String str = (String) dateRangePair11.first;
                        int intValue = ((Number) dateRangePair11.second).intValue();
                        DialogItems.addItem(dialogBuilder, str, str, z2 ? null : "Unsupported", new ShortcutTask(str, null), new VibrateAction(intValue, vibrator), z2, false, 416);
                    }
                } else {
                    DialogItems.addText(dialogBuilder, "Only fully available on Android 12+", false, false, 14);
                }
                DialogItems.addSection(dialogBuilder, "Predefined Effects");
                // Predefined effects get no subtitle and no support check, and every item passes
                // false in that flag argument.
                if (AudioFlags.supportsPredefined) {
                    DateRangePair dateRangePair12 = new DateRangePair("Click (2)", 0);
                    DateRangePair dateRangePair13 = new DateRangePair("Double Click", 1);
                    DateRangePair dateRangePair14 = new DateRangePair("Heavy Click", 5);
                    for (DateRangePair dateRangePair15 : (List<DateRangePair>) ListFactory.listOf(dateRangePair12, dateRangePair13, dateRangePair14, new DateRangePair("Tick (2)", 2))) {
                        int intValue2 = ((Number) dateRangePair15.second).intValue();
                        String str2 = (String) dateRangePair15.first;
                        DialogItems.addItem(dialogBuilder, str2, str2, null, new ShortcutTask(str2, null), new VibrateAction(vibrator, intValue2), false, false, 484);
                    }
                } else {
                    DialogItems.addText(dialogBuilder, "Only available on Android 10+", false, false, 14);
                }
                DialogItems.addSection(dialogBuilder, "Predefined View Effects");
                // Each view effect carries a minimum SDK level, an effect id and a label.
                for (HapticEffectEntry hapticEffectEntry : (List<HapticEffectEntry>) ListFactory.listOf(new HapticEffectEntry(21, "Long Press", 0), new HapticEffectEntry(21, "Clock Tick", 4), new HapticEffectEntry(23, "Context Click", 6), new HapticEffectEntry(21, "Keyboard Tap", 3), new HapticEffectEntry(27, "Keyboard Press", 3), new HapticEffectEntry(27, "Keyboard Release", 7), new HapticEffectEntry(21, "Virtual Key", 1), new HapticEffectEntry(27, "Virtual Key Release", 8), new HapticEffectEntry(27, "Text Handle Move", 9), new HapticEffectEntry(30, "Confirm", 16), new HapticEffectEntry(30, "Reject", 17), new HapticEffectEntry(30, "Gesture Start", 12), new HapticEffectEntry(30, "Gesture End", 13), new HapticEffectEntry(34, "Gesture Threshold Activate", 23), new HapticEffectEntry(34, "Gesture Threshold Deactivate", 24), new HapticEffectEntry(34, "Drag Start", 25), new HapticEffectEntry(34, "Toggle On", 21), new HapticEffectEntry(34, "Toggle Off", 22), new HapticEffectEntry(34, "Segment Tick", 26), new HapticEffectEntry(34, "Segment Frequent Tick", 27))) {
                    int intValue3 = hapticEffectEntry.minSdk.intValue();
                    String str3 = hapticEffectEntry.label;
                    int intValue4 = hapticEffectEntry.effectId.intValue();
                    // On a device reporting SDK 33, "Confirm" (needs 30) gets no subtitle, while
                    // "Toggle On" (needs 34) shows "Only available on Android SDK 34+" and passes
                    // false.
                    boolean z3 = Build.VERSION.SDK_INT >= intValue3;
                    DialogItems.addItem(dialogBuilder, str3, str3, z3 ? null : Helpers.concatWithInt("Only available on Android SDK ", intValue3, "+"), new ShortcutTask(str3, null), new ViewActionImpl(intValue4, 0), z3, false, 416);
                }
                return unitResult;
            case 17:
                DialogHost2 dialogHost26 = (DialogHost2) obj;
                Context context5 = dialogHost26.context;
                SharedExtensions.addMessage(dialogHost26, Helpers.applyText(context5, R.string.samsung_recent_gesture_title, dialogHost26, R.string.samsung_recent_gesture_description), false, false, 6);
                SharedExtensions.addPositiveButton(dialogHost26, context5.getText(R.string.button_i_understand), null, false, false, false, new LauncherSuspendLambda((HomeGestureController) obj2, null, 9), 30);
                return unitResult;
            case 18:
                // Kind 18 clears the fragment's pending load before applying the change, with 2 as
                // the second argument.
                ItemChange action = (ItemChange) obj;
                HomeFragment homeFragment2 = (HomeFragment) obj2;
                homeFragment2.pendingLoad = null;
                homeFragment2.applyItemChange(action, 2);
                return unitResult;
            case 19:
                // Kind 19 builds the feature explanation dialog: a preview video tied to the
                // assistant's observer hub, a short description, three feature items, a learn-more
                // link and a go-back button.
                DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                dialogBuilder2.hasButtons = true;
                dialogBuilder2.enabled = true;
                Context context6 = dialogBuilder2.context;
                dialogBuilder2.setTitle(context6.getText(R.string.anycons_explanation_dialog_title));
                DialogItems.addVideo(dialogBuilder2, VideoSourceFactory.fromUrl("https://videos.app.example/anycons_preview.mpd"), ((IconAssistant) obj2).observerHub);
                DialogItems.addText(dialogBuilder2, context6.getText(R.string.anycons_description_short), false, false, 14);
                // A fresh Object serves as each item's key, so the three keys never equal one
                // another.
                DialogItems.addItem(dialogBuilder2, new Object(), context6.getText(R.string.anycons_description_dialog_item_uniform_style_title), context6.getText(R.string.anycons_description_dialog_item_uniform_style_description), dialogBuilder2.createHeader(R.drawable.ic_ip_act_brush), null, false, false, 432);
                DialogItems.addItem(dialogBuilder2, new Object(), context6.getText(R.string.anycons_description_dialog_item_hassle_free_title), context6.getText(R.string.anycons_description_dialog_item_hassle_free_description), dialogBuilder2.createHeader(R.drawable.ic_ip_act_flash), null, false, false, 432);
                DialogItems.addItem(dialogBuilder2, new Object(), context6.getText(R.string.anycons_description_dialog_item_personal_touch_title), context6.getText(R.string.anycons_description_dialog_item_personal_touch_description), dialogBuilder2.createHeader(R.drawable.ic_ip_act_clean_up), null, false, false, 432);
                DialogItems.addLinkButton(dialogBuilder2, context6.getText(R.string.button_learn_more), new LinkAction(3, 1, null), 2);
                dialogBuilder2.setNegativeButton(context6.getText(R.string.button_go_back), null);
                return unitResult;
            case 20:
                // Kind 20 asks what to do with individually edited icons. The message lists the
                // target's items joined by the ActionFunction2 formatter, followed by reset, keep
                // and enable-assistant choices; only the last has a summary.
                DialogBuilder dialogBuilder3 = (DialogBuilder) obj;
                Context context7 = dialogBuilder3.context;
                dialogBuilder3.setTitle(context7.getText(R.string.reset_individual_icons_title));
                Iterable iterable2 = (Iterable) obj2;
                DialogItems.addText(dialogBuilder3, context7.getString(R.string.reset_individual_icons_message, ColorBlender.join(iterable2, 6, null, new ActionFunction2(22))), false, false, 14);
                DialogItems.addActionItem(dialogBuilder3, IconAssistantMode.RESET, context7.getText(R.string.reset_individual_icons_button_reset), null, dialogBuilder3.createHeader(R.drawable.ic_ip_act_replay), null, null, false, false, null, null, 1012);
                DialogItems.addActionItem(dialogBuilder3, IconAssistantMode.KEEP, context7.getText(R.string.reset_individual_icons_button_keep), null, dialogBuilder3.createHeader(R.drawable.ic_ip_act_done), null, null, false, false, null, null, 1012);
                DialogItems.addActionItem(dialogBuilder3, IconAssistantMode.ENABLE_ICON_ASSISTANT, context7.getText(R.string.reset_individual_icons_button_enable_icon_assistant), context7.getText(R.string.icon_assistant_feature_auto_restore_summary), dialogBuilder3.createHeader(R.drawable.ic_ip_act_pen_tool), null, null, false, false, null, null, 1008);
                return unitResult;
            case 21:
                // Kind 21 builds the icon shape picker, with a notice first whenever an icon pack
                // package is set.
                DialogBuilder dialogBuilder4 = (DialogBuilder) obj;
                Context context8 = dialogBuilder4.context;
                dialogBuilder4.setTitle(context8.getText(R.string.icon_shape));
                IconShapeType iconShapeType = (IconShapeType) obj2;
                if (((IconPackRepository) iconShapeType.iconRepository).getIconPackPackage() != null) {
                    DialogItems.addText(dialogBuilder4, context8.getText(R.string.icon_shape_notice), false, false, 14);
                }
                BenefitIconFactory benefitIconFactory = new BenefitIconFactory(3);
                int i6 = 0;
                // Shapes are listed in the order 2, 3, 4, 1 while i6 counts their position. Shape
                // 1 has no drawable and so gets no icon task, shape 3 is labelled as the default,
                // and any other value throws.
                for (Object obj3 : ListFactory.listOf((Object[]) new Integer[]{2, 3, 4, 1})) {
                    int i7 = i6 + 1;
                    // i6 can only be negative after the int counter overflows, which throws
                    // instead of handing out a wrong index.
                    if (i6 < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    int intValue5 = ((Number) obj3).intValue();
                    Integer valueOf;
                    if (intValue5 == 1) {
                        valueOf = null;
                    } else if (intValue5 == 2) {
                        valueOf = Integer.valueOf(R.drawable.ic_ip_act_circle);
                    } else if (intValue5 == 3) {
                        valueOf = Integer.valueOf(R.drawable.ic_ip_act_squircle);
                    } else if (intValue5 == 4) {
                        valueOf = Integer.valueOf(R.drawable.ic_ip_act_rounded_rectangle);
                    } else {
                        throw new SwitchCaseException(Integer.valueOf(intValue5));
                    }
                    CharSequence text = intValue5 == 3 ? context8.getText(R.string.option_default) : null;
                    int i8 = IconShapeType.labelResId(intValue5);
                    CharSequence text2 = context8.getText(i8);
                    DialogItems.addActionItem(dialogBuilder4, Integer.valueOf(intValue5), text2, text, valueOf != null ? new ShapeDrawableTask(valueOf, benefitIconFactory, i6, iconShapeType, intValue5, null) : null, null, null, false, false, null, null, 1008);
                    i6 = i7;
                }
                ReshapeSettings reshapeSettings = (ReshapeSettings) iconShapeType.settings;
                // The saved shape falls back to 3, the option labelled default, and that shape is
                // marked as selected.
                int i9 = reshapeSettings.preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3);
                dialogBuilder4.updateSelection(i9);
                boolean z4 = reshapeSettings.reshapeNonAdaptive;
                // The reshape toggle uses Integer.MIN_VALUE as its key, which cannot clash with
                // shape keys 1 to 4.
                DialogItems.addToggleItem(dialogBuilder4, Integer.MIN_VALUE, context8.getText(R.string.icon_shape_reshape_toggle_title), context8.getText(R.string.icon_shape_reshape_toggle_summary), null, null, z4, false, 440);
                // The saver captures the starting shape and toggle state. Auto-dismiss is turned
                // off, so choosing an item does not close the dialog by itself.
                dialogBuilder4.listener = new IconShapeSaver(i9, z4, (IconShapeType) obj2);
                dialogBuilder4.autoDismiss = false;
                return unitResult;
            case 22:
                View view2 = (View) obj;
                // Kind 22 opens a help article using the builder's context.
                ResultKt.openUrl(((DialogBuilder) obj2).context, "https://help.app.example/article/146-invite-terms");
                return unitResult;
            case 23:
                // Kind 23 creates a ShortcutAction3 (variant 1) from the binding's context and
                // view type and the factory's item, and returns it.
                ViewHolderFactory viewHolderFactory = (ViewHolderFactory) obj;
                ItemBinding itemBinding = (ItemBinding) obj2;
                return new ShortcutAction3(itemBinding.context, viewHolderFactory.item, itemBinding.viewType, 1);
            case 24:
                ((ActionsBundle) obj2).addScreen((Screen) obj);
                return unitResult;
            case 25:
                // Kind 25 restarts through the screen's owner with its launch argument and returns
                // TRUE.
                LookScreen lookScreen = (LookScreen) obj2;
                ((ActivityLauncher2) lookScreen.owner).restart(lookScreen.launchArgument);
                return Boolean.TRUE;
            case 26:
                // Kind 26 shows the pro-feature-discovered dialog, passing the controller's scope
                // to setChecked.
                DialogHost2 dialogHost27 = (DialogHost2) obj;
                dialogHost27.setTitle(dialogHost27.context.getText(R.string.pro_feature_discovered));
                dialogHost27.setChecked(((FabIconController) obj2).scope, false);
                dialogHost27.setOnDismiss(null);
                return unitResult;
            case 27:
                // Kind 27 runs animation steps chosen by the material thickness: THIN runs one 0.2
                // step, and BOLD runs that same step plus a 0.3 step with 150 as its third
                // argument. Any other constant throws.
                ProgressAnimator progressAnimator = (ProgressAnimator) obj;
                switch ((NldConfig.Material.Thickness) obj2) {
                    case THIN:
                        progressAnimator.animateStep(0.2f, 1, 0);
                        break;
                    case BOLD:
                        progressAnimator.animateStep(0.2f, 1, 0);
                        progressAnimator.animateStep(0.3f, 1, 150);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return unitResult;
            case 28:
                // Kind 28 follows the same rule as kind 27, but for the outline thickness.
                ProgressAnimator progressAnimator2 = (ProgressAnimator) obj;
                switch ((NldConfig.Outline.Thickness) obj2) {
                    case THIN:
                        progressAnimator2.animateStep(0.2f, 1, 0);
                        break;
                    case BOLD:
                        progressAnimator2.animateStep(0.2f, 1, 0);
                        progressAnimator2.animateStep(0.3f, 1, 150);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return unitResult;
            default:
                // Any other kind launches a PurchasesLambda in the subscription gate's own scope
                // to process the given list.
                List list = (List) obj;
                SubscriptionGate billingRepository2 = (SubscriptionGate) obj2;
                SharedExtensions.launch(billingRepository2.getScope(), null, 0, new PurchasesLambda(billingRepository2, list, null), 3);
                return unitResult;
        }
    }
}
