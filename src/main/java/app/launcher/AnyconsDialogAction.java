/*
 * Fills one of three dialogs, chosen by which constructor built the object: each constructor fixes
 * mode and stores its arguments in the shared Object slots, and invoke casts those slots back and
 * switches on mode. Mode 0 lists icon packs with actions for voting, help, per-icon editing and
 * the assistant toggle. Mode 1 offers three icon shapes and a Continue button. Mode 2 writes a
 * message, header and one action button chosen by a permission state, and runs a callback on
 * dismiss. invoke adds items in a fixed order and returns Unit.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class AnyconsDialogAction implements ActionFunction {
    // 0: icon pack dialog, 1: icon shape dialog, 2: notification settings dialog
    public final int mode;
    /**
     * Meaning depends on mode: in mode 0 the number of missing icons, in mode 1 the shape value
     * currently selected, and in mode 2 a string resource id used as the dialog message.
     */
    public final int count;
    /**
     * These slots are untyped and reused across modes, so a constructor and its switch branch in
     * invoke must agree on which slot holds which object, or the casts there fail.
     */
    public final Object text;
    public final Object state;
    public final Object host;
    public final Object listener;
    public final Object extra;
    public final Object callback;

    /**
     * Mode 2: the span becomes the header, the permission state picks the button, and the context,
     * queue and string feed that button's action; the function is run when the dialog is
     * dismissed.
     */
    public AnyconsDialogAction(int i, SpannableStringBuilder spannableStringBuilder, PermissionState2 permissionState2, Context context, ActionJobQueue actionJobQueue, String str, Function0 iconLoader52) {
        this.mode = 2;
        this.count = i;
        this.text = spannableStringBuilder;
        this.state = permissionState2;
        this.host = context;
        this.listener = actionJobQueue;
        this.extra = str;
        this.callback = iconLoader52;
    }
    /**
     * Mode 0: count is the missing-icon total, the coroutine is the currently selected pack (null
     * means the default choice), the collection holds all packs, and the shared ObjectRef is
     * handed to startWatching and to the dialog listener.
     */
    public AnyconsDialogAction(IconAssistant iconAssistant, int i, Coroutine coroutine, Collection collection, Context2 context2, ScreenController screenController, Ref.ObjectRef accountState2) {
        this.mode = 0;
        this.text = iconAssistant;
        this.count = i;
        this.state = coroutine;
        this.host = collection;
        this.listener = context2;
        this.extra = screenController;
        this.callback = accountState2;
    }
    /**
     * Mode 1: the collection decides whether a preview list is attached, and count holds the
     * selected shape value that decides which choice is checked.
     */
    public AnyconsDialogAction(Collection collection, IconShapeController iconShapeController, DayHolder dayHolder, IconCreator iconCreator, int i, BenefitIconFactory benefitIconFactory, Context2 context2) {
        this.mode = 1;
        this.host = collection;
        this.text = iconShapeController;
        this.state = dayHolder;
        this.extra = iconCreator;
        this.count = i;
        this.callback = benefitIconFactory;
        this.listener = context2;
    }
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.callback;
        Object obj3 = this.listener;
        Object obj4 = this.extra;
        Object obj5 = this.host;
        Object obj6 = this.state;
        Object obj7 = this.text;
        int i = this.count;
        switch (this.mode) {
            case 0:
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                Context2 context2 = (Context2) obj3;
                dialogBuilder.style = new ResultCallback4(context2, 0);
                Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(R.string.app_icons));
                IconAssistant iconAssistant = (IconAssistant) obj7;
                boolean isAssistantEnabled = ((IconPackSettings) iconAssistant.settings).assistantEnabled;
                DialogTheme dialogTheme = DialogTheme.DEFAULT;
                IconPackDrawableLoader iconPackDrawableLoader = iconAssistant.dialogIcons;
                // When icons are missing, the edit action goes first with a plural subtitle, e.g.
                // count 3 uses the quantity string for 3. Otherwise it is added near the end with
                // no subtitle, so exactly one edit entry appears.
                if (i > 0) {
                    DialogItems.addAction(dialogBuilder, dialogTheme, context.getText(R.string.edit_icons_individually), context.getResources().getQuantityString(R.plurals.replace_missing_icons, i, Integer.valueOf(i)), iconPackDrawableLoader.colorSource(R.drawable.ic_ip_act_edit), new DeferredLaunchAction(context2, iconAssistant, (ScreenController) obj4, 0), false, false, 480);
                }
                // The tile records the current item count as the position of the default choice,
                // which is checked only when no pack is selected.
                Tile emptyHolder = new Tile(null, dialogBuilder.items.size());
                CharSequence text = context.getText(R.string.option_default);
                final AssistantIconCoroutine assistantIconCoroutine = new AssistantIconCoroutine(iconAssistant, null, 4);
                Coroutine coroutine = (Coroutine) obj6;
                DialogItems.addChoice(dialogBuilder, emptyHolder, text, null, assistantIconCoroutine, null, null, coroutine == null, false, null, null, 948);
                CharSequence text2 = context.getText(R.string.anycons);
                CharSequence text3 = context.getText(R.string.anycons_description_short);
                ArrayList arrayList = dialogBuilder.items;
                arrayList.add(new AnyconsItem(text2, text3, arrayList.size()));
                VoteStore voteStore = (VoteStore) iconAssistant.iconPackLoader;
                // The voting entry appears only while the vote store reports time remaining.
                if (voteStore.getTimeRemaining() > 0) {
                    DialogItems.addAction(dialogBuilder, VoteMode.VOTE, context.getText(R.string.anycons_voting_title), context.getText(R.string.voting_tip_description), iconPackDrawableLoader.colorSource(R.drawable.ic_ip_act_vote), new VoteAction(context2, iconAssistant, coroutine, 6), false, false, 480);
                }
                Boolean showResults = voteStore.cache.getBoolean("anycon_voting_show_results");
                // A missing flag comes back as null and counts as false, so results stay hidden.
                if (showResults != null ? showResults.booleanValue() : false) {
                    DialogItems.addAction(dialogBuilder, ResultMode.RESULTS, context.getText(R.string.anycons_voting_title), context.getText(R.string.voting_results_subtitle), iconPackDrawableLoader.colorSource(R.drawable.ic_ip_act_vote_sent), new InfoAction(context2, iconAssistant, 0), false, false, 480);
                }
                // Bundled packs are collected first so they are listed above the help entry;
                // non-bundled packs come after it under their own header.
                Iterable iterable = (Iterable) obj5;
                ArrayList arrayList2 = new ArrayList();
                for (Object next : iterable) {
                    if (((Coroutine) next).bundled) {
                        arrayList2.add(next);
                    }
                }
                Iterator it = arrayList2.iterator();
                // The rest of the dialog is built inside the exit branch of this loop, so it runs
                // only once every bundled pack has been passed to startWatching.
                while (true) {
                    boolean hasNext = it.hasNext();
                    Ref.ObjectRef accountState2 = (Ref.ObjectRef) obj2;
                    if (!hasNext) {
                        DialogItems.addAction(dialogBuilder, AnyconsDetailsObject.INSTANCE, context.getText(R.string.anycons_explanation_dialog_title), context.getText(R.string.button_learn_more), iconPackDrawableLoader.colorSource(R.drawable.ic_ip_act_help), new InfoAction(context2, iconAssistant, 1), false, false, 480);
                        ArrayList arrayList3 = new ArrayList();
                        for (Object next2 : iterable) {
                            if (!((Coroutine) next2).bundled) {
                                arrayList3.add(next2);
                            }
                        }
                        // The installed-packs header is added only when at least one non-bundled
                        // pack exists, so an all-bundled list shows no empty section.
                        if (!arrayList3.isEmpty()) {
                            DialogItems.addHeader(dialogBuilder, context.getText(R.string.installed_icon_packs));
                            Iterator it2 = arrayList3.iterator();
                            while (it2.hasNext()) {
                                IconAssistant.startWatching(dialogBuilder, accountState2, iconAssistant, (Coroutine) it2.next());
                            }
                        }
                        dialogBuilder.addDivider();
                        if (i <= 0) {
                            DialogItems.addAction(dialogBuilder, dialogTheme, context.getText(R.string.edit_icons_individually), null, iconPackDrawableLoader.colorSource(R.drawable.ic_ip_act_edit), new DeferredLaunchAction(context2, iconAssistant, (ScreenController) obj4, 1), false, false, 484);
                        }
                        DialogItems.addCheckable(dialogBuilder, AssistantMode.ASSISTANT, context.getText(R.string.icon_assistant), null, iconPackDrawableLoader.colorSource(R.drawable.ic_ip_act_pen_tool), new AssistantAction(context2, iconAssistant, (ScreenController) obj4, 1), isAssistantEnabled, true, 292);
                        // The listener and the built flag are set last, after every item has been
                        // added.
                        dialogBuilder.listener = new ViewActionHandler(context2, iconAssistant, (ScreenController) obj4, accountState2, 1);
                        dialogBuilder.built = true;
                        return unit;
                    }
                    Object next3 = it.next();
                    Coroutine coroutine2 = (Coroutine) next3;
                    IconAssistant.startWatching(dialogBuilder, accountState2, iconAssistant, coroutine2);
                }
            case 1:
                DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                Context context3 = dialogBuilder2.context;
                dialogBuilder2.setTitle(context3.getText(R.string.anycons_customize_title));
                Collection collection = (Collection) obj5;
                IconAdapter iconAdapter = null;
                // A preview list is attached only for a non-empty collection; otherwise the
                // adapter stays null and each shape click handler receives null.
                if (!collection.isEmpty()) {
                    IconCreator iconCreator = (IconCreator) obj4;
                    ShapeSelectionTask shapeSelectionTask = new ShapeSelectionTask((IconShapeController) obj7, (DayHolder) obj6, collection, iconCreator, null);
                    IconAdapter iconAdapter2 = new IconAdapter(shapeSelectionTask);
                    DialogLists.attachList(dialogBuilder2, iconAdapter2, ((IconShapeController) obj7).logger);
                    iconAdapter = iconAdapter2;
                }
                int index = 0;
                // Shapes 2, 3 and 4 are offered in that order, and index tracks each one's
                // position for its icon fetcher; the negative check catches the counter
                // overflowing.
                for (Object shape : ListFactory.asList(new Integer[]{2, 3, 4})) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    int intValue = ((Number) shape).intValue();
                    int iconRes;
                    // Maps each shape value to its drawable: 2 to circle, 3 to squircle, 4 to
                    // rounded rectangle. Any other value throws, which cannot happen for the fixed
                    // list above.
                    if (intValue != 2) {
                        if (intValue != 3) {
                            if (intValue != 4) {
                                throw new SwitchCaseException(Integer.valueOf(intValue));
                            }
                            iconRes = R.drawable.ic_ip_act_rounded_rectangle;
                        } else {
                            iconRes = R.drawable.ic_ip_act_squircle;
                        }
                    } else {
                        iconRes = R.drawable.ic_ip_act_circle;
                    }
                    int iconShapeLabelRes = IconShapeController.getIconShapeLabelRes(intValue);
                    // A choice is checked when its shape equals count, e.g. count 3 checks only
                    // the squircle entry; a count outside 2 to 4 leaves all three unchecked.
                    DialogItems.addChoice(dialogBuilder2, Integer.valueOf(intValue), context3.getText(iconShapeLabelRes), null, new ShapedIconFetcher(iconRes, (BenefitIconFactory) obj2, index, (IconShapeController) obj7, intValue, null), new ShapeClickHandler((DayHolder) obj6, intValue, iconAdapter), null, intValue == i, false, null, null, 932);
                    index = nextIndex;
                }
                // Not cancelable, so the Continue button is the way out of this dialog.
                dialogBuilder2.cancelable = false;
                DialogItems.addButton(dialogBuilder2, context3.getText(R.string.button_continue), new ContinueAction((Context2) obj3, null, 1), 2);
                return unit;
            default:
                DialogHost2 alertDialogBuilder = (DialogHost2) obj;
                Context context4 = alertDialogBuilder.context;
                alertDialogBuilder.setMessage(context4.getText(i));
                AlertDialogItems.setHeader(alertDialogBuilder, (SpannableStringBuilder) obj7, true, false, 4);
                // The permission ordinal picks the content and the button. Ordinal 0 shows the
                // enable-setting layout with the battery button, and 1 shows the same layout with
                // the autostart button. Ordinal 2 gets change-settings, 3 gets learn-more with the
                // stored string, and any other ordinal throws.
                int ordinal = ((PermissionState2) obj6).ordinal();
                Context context5 = (Context) obj5;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            AlertDialogItems.addMessageButton(alertDialogBuilder, context4.getText(R.string.button_learn_more), null, false, false, false, new ShortcutTask(context5, (String) obj4, null), 30);
                        } else {
                            AlertDialogItems.addMessageButton(alertDialogBuilder, context4.getText(R.string.button_change_settings), null, false, false, false, new DebugActionLambda((ActionJobQueue) obj3, context5, null, 11), 30);
                        }
                    } else {
                        alertDialogBuilder.setContent(R.layout.dialog_content_enable_setting, new SwitchDispatcher(24));
                        AlertDialogItems.addMessageButton(alertDialogBuilder, context4.getText(R.string.dialog_notifications_broken_button_autostart), null, false, false, false, new PowerSettingAction(context5, null, 0), 30);
                    }
                } else {
                    alertDialogBuilder.setContent(R.layout.dialog_content_enable_setting, new SwitchDispatcher(24));
                    AlertDialogItems.addMessageButton(alertDialogBuilder, context4.getText(R.string.dialog_notifications_broken_button_battery), null, false, false, false, new PowerSettingAction(context5, null, 1), 30);
                }
                // Runs the stored callback whatever button led to the dismissal.
                alertDialogBuilder.setOnDismissListener(new ClickSuspendLambda((Function0) obj2, null, 1));
                return unit;
        }
    }
}
