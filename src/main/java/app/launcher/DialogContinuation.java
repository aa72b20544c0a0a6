/*
 * Acts as one callback whose behaviour is picked by `kind`: `invoke` switches on it, casts
 * `target` and `extra` to the types that branch expects, and acts on the argument it is given.
 * Depending on the kind, that argument is a sheet builder, a dialog host, a database change batch,
 * a clicked view, a value collector or a colour palette. Most kinds fill in a sheet or dialog. A
 * few run database work, launch coroutines or forward a call. The longer branches live in private
 * helpers that `invoke` delegates to. Kinds 6 and 7 can also carry a shared answer holder: their
 * buttons fill it, and `deliverDecision` passes it to `onDecision` after the sheet closes.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.UserHandle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.FileProvider;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.WallpaperColorPalette;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Job;

public final class DialogContinuation implements ActionFunction {
    /**
     * Picks the branch in `invoke`: values 0 to 28 have their own case, and any other value falls
     * to the default branch, which builds the secret command dialog.
     */
    public final int kind;
    /**
     * Main input of the chosen branch; its runtime type depends on `kind`. For example, it is a
     * `ProPurchaseManager` for 17, the backup `File` for 6 and the answer holder for 7. A
     * mismatched pair fails with a `ClassCastException` only when `invoke` runs.
     */
    public final Object target;
    /**
     * Second input of the chosen branch, also typed per kind. Examples are a rename label, a
     * `Runnable` to run afterwards, a `Rect` to anchor to, or the answer holder for kind 6.
     */
    public final Object extra;

    /**
     * Only stores its arguments. The caller is responsible for pairing `kind` with the `target`
     * and `extra` types that branch casts to.
     */
    public DialogContinuation(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Same fields as the other two-value constructor, taken in a different parameter order with a
     * `String` extra.
     */
    public DialogContinuation(String extra, Object target, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    /** Where the backup sheets (kinds 6 and 7) answer, for BackupManager's form below. */
    public kotlin.jvm.functions.Function1 onDecision;

    /**
     * BackupManager's form of the share (6: the backup file) and restore (7: its name) sheets: their buttons
     * set a Decision in a holder that deliverDecision hands to onDecision once the sheet is closed.
     */
    public DialogContinuation(Object first, int kind, kotlin.jvm.functions.Function1<? super Decision, Unit> onDecision) {
        // One mutable holder is shared between the sheet's button actions and `deliverDecision`,
        // so whatever a button writes is what gets delivered.
        kotlin.jvm.internal.Ref.ObjectRef answer = new kotlin.jvm.internal.Ref.ObjectRef();
        // Starts at `NEUTRAL`, so a sheet closed without pressing any button still delivers
        // `NEUTRAL`.
        answer.element = Decision.NEUTRAL;
        this.kind = kind;
        // Kind 7 keeps the holder in `target` and the backup name in `extra`; any other kind keeps
        // `first` in `target` and the holder in `extra`. Cases 6 and 7 of `invoke` and
        // `deliverDecision` read the holder from exactly these slots.
        this.target = kind == 7 ? answer : first;
        this.extra = kind == 7 ? first : answer;
        this.onDecision = onDecision;
    }

    /** Hands the answer of a sheet made in BackupManager's form to its onDecision. */
    public final void deliverDecision() {
        // `onDecision` stays null for objects made with the two other constructors unless it is
        // assigned later; in that case nothing is delivered.
        if (this.onDecision != null) {
            // Reads the holder from the slot the constructor chose. For any kind other than 7 it
            // casts `extra`, so this only works when `extra` really is a holder.
            Object answer = (this.kind == 7 ? (kotlin.jvm.internal.Ref.ObjectRef) this.target : (kotlin.jvm.internal.Ref.ObjectRef) this.extra).element;
            this.onDecision.invoke(answer);
        }
    }

    /**
     * Fills the invite sheet with three numbered reward items, a terms notice with a tappable
     * terms link, a "more questions" line with an icon and a learn-more link, an invite button and
     * a cancel button.
     */
    private Object buildInviteSheet(Object obj) {
        DialogBuilder sheet = (DialogBuilder) obj;
        sheet.enabled = true;
        Context context = sheet.context;
        sheet.setTitle(context.getText(R.string.invite_a_friend));
        SheetItems.addItem(sheet, 0, context.getText(R.string.invite_dialog_share_launcher_title),
                context.getText(R.string.invite_dialog_share_launcher_description),
                sheet.createHeader(R.drawable.ic_ip_act_share), null, false, false, 432);
        ProPurchaseManager purchaseManager = (ProPurchaseManager) target;
        SettingsStore remoteConfig = purchaseManager.remoteConfig;
        // `getInt` yields null when the remote key is absent, and the fallback is 50. For example,
        // a missing key makes the reward text show 50 days.
        Integer trialDays = remoteConfig.getInt("invite_reward_trial_days");
        int days = trialDays != null ? trialDays.intValue() : 50;
        Context managerContext = purchaseManager.context;
        String reward = managerContext.getString(R.string.invite_reward_placeholder,
                Formatting.formatDays(managerContext, days));
        SheetItems.addItem(sheet, 1, context.getText(R.string.invite_dialog_invitee_reward_title),
                context.getString(R.string.invite_dialog_invitee_reward_description, reward),
                sheet.createHeader(R.drawable.ic_ip_act_ic_fluent_gift), null, false, false, 432);
        ProStatus proStatus = (ProStatus) this.extra;
        String description;
        // A null status maps to -1 and lands in the default branch. Otherwise the status ordinal
        // is translated through the `SwitchMaps` table into case 1, case 2 or anything else.
        switch (proStatus == null ? -1 : SwitchMaps.proStatus[proStatus.ordinal()]) {
            case 1:
                description = context.getString(R.string.invite_dialog_inviter_reward_description_lifetime_subscription);
                break;
            case 2:
                // Reads the same remote key again with the same fallback of 50. It is formatted as
                // a day count for users whose subscription is active.
                Integer activeTrialDays = remoteConfig.getInt("invite_reward_trial_days");
                description = context.getString(R.string.invite_dialog_inviter_reward_description_active_subscription,
                        Formatting.formatDays(managerContext, activeTrialDays != null ? activeTrialDays : 50));
                break;
            default:
                description = context.getString(R.string.invite_dialog_inviter_reward_description_no_pro, reward);
                break;
        }
        SheetItems.addItem(sheet, 2, context.getText(R.string.invite_dialog_inviter_reward_title), description,
                sheet.createHeader(R.drawable.ic_ip_act_clean_up), null, false, false, 432);
        String terms = context.getString(R.string.invite_terms);
        // Tapping the terms text runs a `DialogActionHandler` of kind 22 bound to this sheet.
        ClickableLink termsLink = new ClickableLink(new DialogActionHandler(22, sheet));
        String notice = context.getString(R.string.invite_dialog_tos_notice, terms);
        // Finds where the terms string sits inside the formatted notice, searching from index 0,
        // so the span below covers only that substring.
        int termsStart = StringUtils.indexOf(notice, terms, 0, false, 6);
        SpannableStringBuilder noticeText = new SpannableStringBuilder(notice);
        // Flag 17 is `SPAN_INCLUSIVE_EXCLUSIVE`; the clickable span runs from `termsStart` for the
        // length of the terms string.
        noticeText.setSpan(termsLink, termsStart, terms.length() + termsStart, 17);
        SheetItems.addText(sheet, noticeText, true, true, 8);
        SpannableStringBuilder questionText = new SpannableStringBuilder();
        questionText.append(context.getString(R.string.pro_faq_more_questions_question));
        questionText.append(" ");
        CenteredImageSpan launchIcon = new CenteredImageSpan(DrawableLoader.load(context, R.drawable.ic_unthemed_launch),
                1.2f, true);
        // `iconStart` is the length after the question and its trailing space. The "?" appended
        // next sits at `iconStart`, the narrow no-break space at `iconStart + 1`, and the link
        // text starts at `iconStart + 2`. For example, with 10 characters before it, the icon
        // covers 10 to 11 and the link starts at 12.
        int iconStart = questionText.length();
        CharSequence learnMore = context.getText(R.string.button_learn_more);
        // narrow no-break space between the icon and the link text
        questionText.append("?").append('\u202f').append(learnMore);
        int linkStart = iconStart + 2;
        questionText.setSpan(new ClickableLink(new UiActionTransform(context,
                "https://help.app.example/article/168-invite-friends-earn-rewards")), linkStart,
                learnMore.length() + linkStart, 17);
        // The image span replaces the placeholder "?" character with the launch icon, scaled by
        // 1.2.
        questionText.setSpan(launchIcon, iconStart, iconStart + 1, 17);
        SheetItems.addText(sheet, questionText, true, true, 8);
        // The invite button hands the purchase manager to a `DialogActionRunner` of kind 7; the
        // cancel button is added after it.
        SheetItems.addButton(sheet, context.getText(R.string.button_invite),
                new DialogActionRunner(purchaseManager, null, 7), 2);
        SheetItems.addCancelButton(sheet);
        return Unit.INSTANCE;
    }

    /**
     * Builds the rename dialog for the item in `target`. An async task runs on the dialog, the
     * title is formatted with the item's current title, and one text input is added whose helpers
     * all receive the label from `extra`.
     */
    private Object buildRenameDialog(Object obj) {
        DialogHost2 dialog = (DialogHost2) obj;
        PluginHost options = (PluginHost) target;
        dialog.showAsync(true, true, new ContextInitTask(options, null));
        Object[] labelArgs = {((IconTarget) options.item).title};
        dialog.setTitle(dialog.context.getString(R.string.app_options_rename, labelArgs));
        IconTarget item = (IconTarget) options.item;
        // Input type 1 is the platform's plain text class, and 524289 is that class plus the
        // no-suggestions flag. Items that are a `ColorSource` reporting `isPromise()` get plain
        // text; everything else gets suggestions turned off.
        int inputType = item instanceof ColorSource && ((ColorSource) item).isPromise() ? 1 : 524289;
        String label = item.title;
        String newLabel = (String) this.extra;
        Builders.addInput(dialog, label, null, newLabel, 0, inputType, false, null,
                new ColorStateProvider(5, newLabel), new UnitsHolder(options, 1, newLabel),
                new InputTextSelector(3, newLabel), 218);
        return Unit.INSTANCE;
    }

    /**
     * Runs in two phases on the given change batch. First it marks every stored shortcut id with
     * `FeedKey(id, 2)`. Then it queries the launchable activities of each user profile, converts
     * them into shortcut rows and inserts them in one transaction. The flag on the `Context2` in
     * `extra` is set only after both phases succeed.
     */
    private Object refreshShortcutIds(Object obj) {
        ChangeTracker batch = (ChangeTracker) obj;
        Unit unit = Unit.INSTANCE;
        ShortcutRefresher refresher = (ShortcutRefresher) target;
        ShortcutConverter converter = ((ConverterProvider) refresher.owner).getConverter();
        ShortcutDao shortcutDao = ((Database) refresher.payload).getFeedDao();
        // `loaded` and `inserted` stay null when their phase hit an `SQLException`. Each failure
        // is logged and stops the steps that depend on it rather than propagating.
        Unit inserted = null;
        Unit loaded;
        try {
            ArrayList ids = shortcutDao.getShortcutIdsByType();
            if (!ids.isEmpty()) {
                for (Number number : (ArrayList<Number>) ids) {
                    int id = number.intValue();
                    batch.applyAttribute(new FeedKey(id, 2));
                }
            }
            loaded = unit;
        } catch (SQLException e) {
            Logger2.log(e);
            loaded = null;
        }
        if (loaded != null) {
            // This is reached only when the id pass succeeded. Activities from every user profile
            // are gathered into one list before any conversion starts.
            ArrayList profiles = ((UserProfileManager) refresher.state).getUserProfiles();
            ArrayList activities = new ArrayList<>();
            for (UserHandle handle : (ArrayList<UserHandle>) profiles) {
                LauncherAppsMonitor index = (LauncherAppsMonitor) refresher.index;
                CollectionUtils.addAll(activities,
                        LauncherAppsMonitor.queryActivitiesFor$default(index, index.apiLevel, null, handle, null, 24));
            }
            ArrayList shortcuts = new ArrayList<>(IterableSizes.sizeOf(activities, 10));
            for (ShortcutWrapper activity : (ArrayList<ShortcutWrapper>) activities) {
                shortcuts.add(ShortcutConverter.fromLauncherItem(converter, activity, 12));
            }
            try {
                SqlDatabase db = shortcutDao.__db;
                // Throws when called on the main thread, so this helper must run on a background
                // thread.
                db.assertNotMainThread();
                // `insertAll` runs inside the transaction; `endTransaction` in `finally` always
                // closes it. Without `setTransactionSuccessful` reaching that point, for example
                // after a failed insert, the inserts roll back.
                db.beginTransaction();
                try {
                    shortcutDao.__insertAdapterOfShortcutEntity.insertAll(shortcuts);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                inserted = unit;
            } catch (SQLException e) {
                Logger2.log(e);
            }
            // The flag is set only when the transaction committed; an insert failure leaves it
            // untouched.
            if (inserted != null) {
                ((Context2) extra).flag = true;
            }
        }
        return unit;
    }

    /**
     * Builds the morning mode sheet with an experimental note and two explanatory items. It is
     * then shown through `showAuto`, seeded with whether the setting is currently enabled, and
     * handed a coroutine bound to the settings view model in `extra`.
     */
    private Object buildMorningModeSheet(Object obj) {
        DialogBuilder sheet = (DialogBuilder) obj;
        Context context = sheet.context;
        sheet.setTitle(context.getText(R.string.morning_mode));
        SheetItems.addText(sheet, context.getText(R.string.notification_summary_experimental_note), false, false, 14);
        SheetItems.addItem(sheet, 0, context.getText(R.string.morning_mode_heads_up_title),
                context.getText(R.string.morning_mode_heads_up_text), sheet.createHeader(R.drawable.ic_ip_act_bell),
                null, false, false, 432);
        SheetItems.addItem(sheet, 1, context.getText(R.string.morning_mode_plans_title),
                context.getText(R.string.morning_mode_plans_text), sheet.createHeader(R.drawable.ic_ip_act_home),
                null, false, false, 432);
        sheet.showAuto(((MorningModeToggler) target).settings.isEnabled(), null,
                new BuildersKt2((SettingsViewModel) extra, null, 3));
        return Unit.INSTANCE;
    }

    private Object showPopupAtAnchor(Object obj) {
        // Shows the popup anchored to the `target` anchor's view, positioned by the `Rect` in
        // `extra`.
        AnchoredPopup.show((AnchoredPopup) obj, ((PopupAnchor) target).view, (Rect) extra, null, true, 4);
        return Unit.INSTANCE;
    }

    private Object buildInviteGiftDialog(Object obj) {
        DialogHost2 dialog = (DialogHost2) obj;
        dialog.setTitle(dialog.context.getText(R.string.invite_gift_dialog_confirm));
        // Confirming runs a `RewardTask` for the gift claimer in `target` and the user data in
        // `extra`.
        dialog.setOnConfirm(new RewardTask((GiftClaimer) target, (UserData) extra, null));
        return Unit.INSTANCE;
    }

    /**
     * Builds the font chooser in a fixed order. First come two built-in fonts and the system font.
     * Next is the active custom font, if one is found, and then every other loadable font file
     * with a remove action, followed by a hint. A divider and the scale item come last, and then
     * the selection and the add-font button are set up.
     */
    private Object buildFontSheet(Object obj) {
        DialogBuilder sheet = (DialogBuilder) obj;
        // `fontFiles` may be replaced below by a sorted copy that leaves out the active custom
        // file.
        Collection fontFiles = (Collection) (List) this.extra;
        FontPreferenceController controller = (FontPreferenceController) target;
        sheet.setTitle(sheet.context.getText(R.string.pref_font));
        sheet.tag = "fontChooser";
        FontChoice defaultChoice = new FontChoice(2);
        Context context = sheet.context;
        CharSequence defaultName = context.getText(R.string.font_name_default_v2);
        String defaultSummary = context.getString(R.string.concatenation_colon,
                context.getString(R.string.font_primary_font), context.getString(R.string.font_name_work_sans));
        FontManager fontManager = (FontManager) controller.fontManager;
        FontPreferenceController.addFontItem(sheet, defaultChoice, defaultName, defaultSummary,
                FontLoader.load(fontManager.context, R.font.work_sans_medium), null, false, 208);
        FontPreferenceController.addFontItem(sheet, new FontChoice(3),
                context.getText(R.string.font_family_niagara_pro),
                context.getString(R.string.concatenation_colon, context.getString(R.string.font_primary_font),
                        context.getString(R.string.font_name_josefin_sans)),
                fontManager.getJosefinSansTypeface(), null, true, 80);
        // Captures the current font type before any items are added. This is what `setSelection`
        // later marks as chosen.
        FontChoice currentChoice = new FontChoice(fontManager.getFontType());
        SharedPreferences preferences = fontManager.preferences;
        String customFileName = preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
        File customFile = null;
        // Only font type 1 looks for a file whose name equals the stored custom file name. If
        // nothing matches, `customFile` stays null and the custom item is not shown.
        if (fontManager.getFontType() == 1) {
            for (Object candidate : (Iterable) fontFiles) {
                if (Objects2.equal(((File) candidate).getName(), customFileName)) {
                    customFile = (File) candidate;
                    break;
                }
            }
        }
        // Removes the active custom file from the list so it appears once, as the current custom
        // item, and sorts the rest with `FileComparator`. When no active file is found, the list
        // keeps its incoming order.
        if (customFile != null) {
            ArrayList otherFiles = new ArrayList<>();
            for (Object candidate : (Iterable) fontFiles) {
                if (!Objects2.equal((File) candidate, customFile)) {
                    otherFiles.add(candidate);
                }
            }
            fontFiles = (Collection) CollectionsKt.sortedWith(otherFiles, new FileComparator(14));
        }
        FontPreferenceController.addFontItem(sheet, new FontChoice(0), context.getText(R.string.font_name_system), null,
                Typeface.DEFAULT, null, false, 216);
        if (customFile != null) {
            String hybridSummary = context.getString(R.string.concatenation_hybrid_font,
                    context.getString(R.string.font_hybrid_mode),
                    context.getString(preferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true)
                            ? R.string.state_enabled : R.string.state_disabled),
                    context.getString(R.string.button_tap_to_change));
            FontChoice customChoice = new FontChoice(1);
            String customFontName = fontManager.getFontName();
            FontPreferenceController.addFontItem(sheet, customChoice, customFontName, hybridSummary,
                    fontManager.fonts.getFont(false, true).typeface, null, false, 80);
        }
        // Files whose typeface fails to load (null) are skipped silently. The remove hint is still
        // added whenever the list is non-empty, even if every file failed.
        if (!fontFiles.isEmpty()) {
            for (File fontFile : (Collection<File>) fontFiles) {
                Typeface typeface = FontManager.loadTypeface(fontFile);
                if (typeface != null) {
                    FontPreferenceController.addFontItem(sheet, new CustomFontChoice(fontFile),
                            FontManager.fontNameFromFile(fontFile.getName()), null, typeface,
                            new FontRemoveAction(controller, fontManager, fontFile, 6), false, 24);
                }
            }
            SheetItems.addText(sheet, context.getText(R.string.font_remove_hint), false, false, 14);
        }
        sheet.addDivider();
        FontScaleKey scaleKey = FontScaleKey.INSTANCE;
        CharSequence scaleTitle = context.getText(R.string.dialog_font_scaling_title);
        float fontScale = fontManager.getMainFontScale();
        // pick the predefined scale closest to the current one
        Iterator iterator = FontScale.ALL.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Object closest = iterator.next();
        if (iterator.hasNext()) {
            float closestDistance = Math.abs(((FontScale) closest).scale - fontScale);
            do {
                Object next = iterator.next();
                float distance = Math.abs(((FontScale) next).scale - fontScale);
                if (Float.compare(closestDistance, distance) > 0) {
                    closest = next;
                    closestDistance = distance;
                }
            } while (iterator.hasNext());
        }
        SheetItems.addItem(sheet, scaleKey, scaleTitle, context.getText(((FontScale) closest).labelRes),
                sheet.createHeader(R.drawable.ic_ip_act_scale), null, false, false, 496);
        // Marks the font that was current when the sheet was built. A pick is handed to the
        // `ShareAction` together with that previous choice, and the sheet closes on selection.
        sheet.setSelection(currentChoice);
        sheet.onSelect = new ShareAction(fontManager, controller, currentChoice, 4);
        sheet.closeOnSelect = true;
        SheetItems.addButton(sheet, context.getText(R.string.font_add_custom_font),
                new LauncherSuspendLambda(new Launcher(controller.fontManager, controller.dialogs), null, 7), 2);
        return Unit.INSTANCE;
    }

    /**
     * Forwards a view click to the listener in `target` with the item in `extra`; a null listener
     * makes the click do nothing.
     */
    private Object onItemViewClicked(Object obj) {
        View view = (View) obj;
        ItemClickListener listener = (ItemClickListener) target;
        if (listener != null) {
            listener.onItemClick(view, (ListItem) extra, null);
        }
        return Unit.INSTANCE;
    }

    private Object launchGiftClaim(Object obj) {
        // Two creators share this kind. A plan sheet target opens the account dialog in the
        // sheet's scope, and any other target is treated as a `GiftClaimer` whose claim runs in
        // its own scope.
        if (target instanceof PurchasePlanSheet) {
            // The plan sheet's "Signed in as" link, this kind's creator: the account dialog (AccountDialogTask)
            PurchasePlanSheet sheet = (PurchasePlanSheet) target;
            Builders.launch(sheet.coroutineScope, null, 0, new AccountDialogTask(sheet, (UserData) extra), 3);
            return Unit.INSTANCE;
        }
        GiftClaimer claimer = (GiftClaimer) target;
        Builders.launch(claimer.scope, null, 0, new ClaimGiftTask(claimer, (UserData) extra, null), 3);
        return Unit.INSTANCE;
    }

    private Object onPlanClicked(Object obj) {
        ((PlanSelector) target).select((ProPlan) extra);
        return Unit.INSTANCE;
    }

    /**
     * Builds a notification permission dialog. The message uses the prompt's title resource, and
     * the button launches a task that opens notification settings with the permission checker in
     * `extra`. The dismiss handler is cleared.
     */
    private Object buildNotificationPermissionDialog(Object obj) {
        DialogHost2 dialog = (DialogHost2) obj;
        NotificationPrompt prompt = (NotificationPrompt) target;
        Context context = dialog.context;
        Builders.addMessage(dialog,
                Helpers.applyText(context, prompt.titleRes, dialog, R.string.please_enable_notifications),
                false, false, 6);
        Builders.addButton(dialog, context.getText(R.string.button_change_settings), null, false, false, false,
                new OpenNotificationSettingsTask(prompt, (PermissionChecker) extra, null), 30);
        dialog.setOnDismiss(null);
        return Unit.INSTANCE;
    }

    private Object buildIconPackProgressDialog(Object obj) {
        DialogHost2 dialog = (DialogHost2) obj;
        IconRefreshMode autocorrectMode = IconRefreshMode.IA_AUTOCORRECT_AND_RESTORE;
        // The autocorrect-and-restore mode shows the optimizing title; every other mode shows the
        // changing title.
        int titleRes = (IconRefreshMode) target == autocorrectMode ? R.string.optimizing_icon_pack
                : R.string.changing_icon_pack;
        dialog.setTitle(dialog.context.getText(titleRes));
        IconAssistant assistant = (IconAssistant) this.extra;
        String iconPack = ((IconPackSettings) assistant.packSettings).getSelectedPack();
        // The pack selected in the assistant's settings is applied by an async task shown on the
        // dialog.
        dialog.showAsync(true, true, new ApplyIconPackTask(iconPack, assistant, null));
        dialog.tag = "ICON_PACK";
        dialog.setOnConfirm(DialogCallbacksKt.DialogCallback(3));
        // The dialog is tagged `ICON_PACK` and made persistent, and its confirm callback comes
        // from `DialogCallbacksKt`.
        dialog.config.persistent = true;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Rebuilds icon references inside the given change batch. It maps stored custom icons
            // to items, points each app and flagged shortcut at its icon, clears their cached icon
            // bytes, and counts newly assigned icons in `job.changes`.
            case 0: {
                ChangeTracker batch = (ChangeTracker) obj;
                IconRefreshJob job = (IconRefreshJob) target;
                IconRefreshMode mode = job.mode;
                IconRefreshMode autocorrectMode = IconRefreshMode.IA_AUTOCORRECT_AND_RESTORE;
                Database database = job.database;
                Map iconsByItem;
                // Custom icons are looked up only in the autocorrect-and-restore and auto-restore
                // modes. Any other mode uses an empty map, so no custom icon can be matched to an
                // item.
                if (mode != autocorrectMode && mode != IconRefreshMode.IA_AUTO_RESTORE) {
                    iconsByItem = MapsKt.emptyMap();
                } else {
                    CustomIconDao iconDao = (CustomIconDao) database.getNotificationDao();
                    String launcherComponent = (String) extra;
                    // When the launcher component in `extra` parses as a `ThemeKey`, the first
                    // query matches launcher values by a `LIKE` prefix built from the key's
                    // serialized style. Otherwise the second query matches the component exactly.
                    // Both queries skip rows with flag bit 1 set and order them by ascending
                    // timestamp.
                    ThemeKey componentKey = ThemeKey.parse(launcherComponent);
                    SqlDatabase db = iconDao.database;
                    ArrayList icons;
                    if (componentKey != null) {
                        String pattern = "~nld." + componentKey.style.getSerialized() + ".%";
                        BoundQuery query = BoundQuery.acquire("\n        SELECT * FROM CustomIcon \n        WHERE flags & 1 == 0\n            AND (\n                    launcher_ippn LIKE (?) \n                    OR (launcher_ippn LIKE '~nld.%' AND source_ippn = launcher_ippn)\n                )\n        ORDER BY timestamp ASC\n        ",
                                1);
                        query.bindString(pattern, 1);
                        // This throws on the main thread, so case 0 must run on a background
                        // thread.
                        db.assertNotMainThread();
                        Cursor cursor = db.query(query, null);
                        try {
                            int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                            int resourceNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "icon_resource_name");
                            int packageNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "icon_package_name");
                            int classNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "icon_class_name");
                            int sourceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "source_ippn");
                            int launcherIndex = CursorUtils.getColumnIndexOrThrow(cursor, "launcher_ippn");
                            int flagsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "flags");
                            int timestampIndex = CursorUtils.getColumnIndexOrThrow(cursor, "timestamp");
                            int itemIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "item_id");
                            int itemTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "item_type");
                            icons = new ArrayList<>(cursor.getCount());
                            // Nullable icon columns are checked with `isNull` before reading; the
                            // source, launcher and numeric columns are read directly.
                            while (cursor.moveToNext()) {
                                long id = cursor.getLong(idIndex);
                                String resourceName = cursor.isNull(resourceNameIndex) ? null : cursor.getString(resourceNameIndex);
                                String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                                String className = cursor.isNull(classNameIndex) ? null : cursor.getString(classNameIndex);
                                String source = cursor.getString(sourceIndex);
                                String launcher = cursor.getString(launcherIndex);
                                int flags = cursor.getInt(flagsIndex);
                                long timestamp = cursor.getLong(timestampIndex);
                                int itemId = cursor.getInt(itemIdIndex);
                                int itemType = cursor.getInt(itemTypeIndex);
                                FeedKey itemKey = new FeedKey(itemId, itemType);
                                icons.add(new CustomIconEntity(id, itemKey, resourceName, packageName, className, source,
                                        launcher, flags, timestamp));
                            }
                        } finally {
                            cursor.close();
                            query.release();
                        }
                    } else {
                        BoundQuery query = BoundQuery.acquire("\n        SELECT * FROM CustomIcon \n        WHERE launcher_ippn = (?) AND flags & 1 == 0\n        ORDER BY timestamp ASC\n        ",
                                1);
                        query.bindString(launcherComponent, 1);
                        db.assertNotMainThread();
                        Cursor cursor = db.query(query, null);
                        try {
                            int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                            int resourceNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "icon_resource_name");
                            int packageNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "icon_package_name");
                            int classNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "icon_class_name");
                            int sourceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "source_ippn");
                            int launcherIndex = CursorUtils.getColumnIndexOrThrow(cursor, "launcher_ippn");
                            int flagsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "flags");
                            int timestampIndex = CursorUtils.getColumnIndexOrThrow(cursor, "timestamp");
                            int itemIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "item_id");
                            int itemTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "item_type");
                            icons = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                long id = cursor.getLong(idIndex);
                                String resourceName = cursor.isNull(resourceNameIndex) ? null : cursor.getString(resourceNameIndex);
                                String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                                String className = cursor.isNull(classNameIndex) ? null : cursor.getString(classNameIndex);
                                String source = cursor.getString(sourceIndex);
                                String launcher = cursor.getString(launcherIndex);
                                int flags = cursor.getInt(flagsIndex);
                                long timestamp = cursor.getLong(timestampIndex);
                                int itemId = cursor.getInt(itemIdIndex);
                                int itemType = cursor.getInt(itemTypeIndex);
                                FeedKey itemKey = new FeedKey(itemId, itemType);
                                icons.add(new CustomIconEntity(id, itemKey, resourceName, packageName, className, source,
                                        launcher, flags, timestamp));
                            }
                        } finally {
                            cursor.close();
                            query.release();
                        }
                    }
                    // Sizes the map for the row count with a floor of 16 buckets, so no rehashing
                    // happens while it is filled.
                    int capacity = MapsKt.mapCapacity(IterableSizes.sizeOf(icons, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    iconsByItem = new LinkedHashMap<>(initialCapacity);
                    Iterator iterator = icons.iterator();
                    while (iterator.hasNext()) {
                        Object icon = iterator.next();
                        // Rows arrive oldest first, and `put` overwrites existing keys, so when
                        // one item has several icons the newest row wins.
                        iconsByItem.put(((CustomIconEntity) icon).infoId, icon);
                    }
                }
                AppEntry[] apps = database.getAppDao().getAll();
                // The updater is reset before any app is updated in this batch.
                job.updater.reset();
                IconRefreshMode onlyRefresh = IconRefreshMode.ONLY_REFRESH;
                IconRefreshMode currentMode = job.mode;
                for (AppEntry app : apps) {
                    // Only-refresh mode leaves `customIconId` untouched and just clears the cached
                    // icon.
                    if (currentMode != onlyRefresh) {
                        CustomIconEntity icon = (CustomIconEntity) iconsByItem.get(new FeedKey(app.id, 0));
                        Long iconId;
                        if (icon != null) {
                            iconId = icon.id;
                        } else {
                            iconId = null;
                        }
                        // `changes` counts only assignments of a non-null id that differs from the
                        // old one. For example, old 5 and new 7 adds 1. Old 5 and no match clears
                        // the id to null without counting.
                        if (!Objects2.equal(app.customIconId, iconId)) {
                            app.customIconId = iconId;
                            if (iconId != null) {
                                job.changes++;
                            }
                        }
                    }
                    // Each app gets an empty icon array in every mode. The cleared row then goes
                    // through `batch.update`.
                    app.icon = new byte[0];
                    batch.update(app);
                }
                ShortcutDao shortcutDao = database.getFeedDao();
                // Selects shortcuts whose flags have bit 2 set.
                BoundQuery query = BoundQuery.acquire("\n        SELECT * FROM Shortcut\n        WHERE flags & 2\n        ",
                        0);
                SqlDatabase db = shortcutDao.__db;
                db.assertNotMainThread();
                Cursor cursor = db.query(query, null);
                ArrayList shortcuts;
                try {
                    int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                    int packageNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "package_name");
                    int classNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "class_name");
                    int userIndex = CursorUtils.getColumnIndexOrThrow(cursor, "user");
                    int shortcutIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "shortcut_id");
                    int launchIntentsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "launch_intents");
                    int categoriesIndex = CursorUtils.getColumnIndexOrThrow(cursor, "categories");
                    int labelIndex = CursorUtils.getColumnIndexOrThrow(cursor, "label");
                    int originalLabelIndex = CursorUtils.getColumnIndexOrThrow(cursor, "original_label");
                    int normalizedLabelIndex = CursorUtils.getColumnIndexOrThrow(cursor, "normalized_label");
                    int sectionLabelIndex = CursorUtils.getColumnIndexOrThrow(cursor, "section_label");
                    int flagsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "flags");
                    int originalIconIndex = CursorUtils.getColumnIndexOrThrow(cursor, "original_icon");
                    int timeStampIndex = CursorUtils.getColumnIndexOrThrow(cursor, "time_stamp");
                    int typeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "type");
                    int fallbackAppIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "fallback_app_id");
                    int appIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "app_id");
                    int usageIndex = CursorUtils.getColumnIndexOrThrow(cursor, "usage");
                    int iconResIndex = CursorUtils.getColumnIndexOrThrow(cursor, "icon_res");
                    int longLabelIndex = CursorUtils.getColumnIndexOrThrow(cursor, "long_label");
                    int rankIndex = CursorUtils.getColumnIndexOrThrow(cursor, "rank");
                    int customIconIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "custom_icon_id");
                    int iconIndex = CursorUtils.getColumnIndexOrThrow(cursor, "icon");
                    int iconNotBadgedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "icon_not_badged");
                    int originalIconColorIndex = CursorUtils.getColumnIndexOrThrow(cursor, "original_icon_color");
                    int iconColorIndex = CursorUtils.getColumnIndexOrThrow(cursor, "icon_color");
                    shortcuts = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String packageName = cursor.getString(packageNameIndex);
                        String className = cursor.isNull(classNameIndex) ? null : cursor.getString(classNameIndex);
                        long user = cursor.getLong(userIndex);
                        String shortcutId = cursor.getString(shortcutIdIndex);
                        String launchIntents = cursor.getString(launchIntentsIndex);
                        String categories = cursor.getString(categoriesIndex);
                        String label = cursor.getString(labelIndex);
                        String originalLabel = cursor.isNull(originalLabelIndex) ? null : cursor.getString(originalLabelIndex);
                        String normalizedLabelText = cursor.getString(normalizedLabelIndex);
                        // The normalized label text is converted with `CategoryConverter` before
                        // the entity is built.
                        AppTypeConverters normalizedLabel = CategoryConverter.fromString(normalizedLabelText);
                        String sectionLabel = cursor.getString(sectionLabelIndex);
                        int flags = cursor.getInt(flagsIndex);
                        byte[] originalIcon;
                        if (cursor.isNull(originalIconIndex)) {
                            originalIcon = null;
                        } else {
                            originalIcon = cursor.getBlob(originalIconIndex);
                        }
                        long timeStamp = cursor.getLong(timeStampIndex);
                        int type = cursor.getInt(typeIndex);
                        int fallbackAppId = cursor.getInt(fallbackAppIdIndex);
                        int appId = cursor.getInt(appIdIndex);
                        int usage = cursor.getInt(usageIndex);
                        String iconRes;
                        if (cursor.isNull(iconResIndex)) {
                            iconRes = null;
                        } else {
                            iconRes = cursor.getString(iconResIndex);
                        }
                        String longLabel;
                        if (cursor.isNull(longLabelIndex)) {
                            longLabel = null;
                        } else {
                            longLabel = cursor.getString(longLabelIndex);
                        }
                        int rank = cursor.getInt(rankIndex);
                        Long customIconId;
                        if (cursor.isNull(customIconIdIndex)) {
                            customIconId = null;
                        } else {
                            customIconId = cursor.getLong(customIconIdIndex);
                        }
                        ShortcutEntity shortcut = new ShortcutEntity(id, packageName, className, user, shortcutId,
                                launchIntents, categories, label, originalLabel, normalizedLabel, sectionLabel, flags,
                                originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank,
                                customIconId);
                        byte[] icon;
                        if (cursor.isNull(iconIndex)) {
                            icon = null;
                        } else {
                            icon = cursor.getBlob(iconIndex);
                        }
                        // `icon`, `iconNotBadged` and the two colour columns are assigned after
                        // construction because the constructor does not take them.
                        shortcut.icon = icon;
                        byte[] iconNotBadged;
                        if (cursor.isNull(iconNotBadgedIndex)) {
                            iconNotBadged = null;
                        } else {
                            iconNotBadged = cursor.getBlob(iconNotBadgedIndex);
                        }
                        shortcut.iconNotBadged = iconNotBadged;
                        shortcut.originalIconColor = cursor.getInt(originalIconColorIndex);
                        shortcut.iconColor = cursor.getInt(iconColorIndex);
                        shortcuts.add(shortcut);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                // The store is reset before the shortcut inserts; shortcuts go through
                // `batch.insert`, whereas apps used `batch.update`.
                job.store.reset();
                for (ShortcutEntity shortcut : (ArrayList<ShortcutEntity>) shortcuts) {
                    if (currentMode != onlyRefresh) {
                        // Shortcut icons are keyed with item type 2, while apps use type 0, so the
                        // same numeric id can hold separate icons for an app and a shortcut.
                        CustomIconEntity icon = (CustomIconEntity) iconsByItem.get(new FeedKey(shortcut.id, 2));
                        Long iconId;
                        if (icon != null) {
                            iconId = icon.id;
                        } else {
                            iconId = null;
                        }
                        AppLogger logger = AppLogger.logger;
                        Long oldIconId = shortcut.customIconId;
                        // Logs each shortcut's old and new icon id before the comparison, whether
                        // or not they differ.
                        logger.debug(shortcut + ": old=" + oldIconId + " new=" + iconId);
                        if (!Objects2.equal(shortcut.customIconId, iconId)) {
                            shortcut.customIconId = iconId;
                            if (iconId != null) {
                                job.changes++;
                            }
                        }
                    }
                    // Both icon arrays are cleared before the insert, in every mode.
                    shortcut.icon = new byte[0];
                    shortcut.iconNotBadged = new byte[0];
                    batch.insert(shortcut);
                }
                return unit;
            }
            case 1: {
                // Clears the notifier, reselects each item from the state's selection list, and
                // resets its pending list to the empty instance. Only after `notifyChanged` does
                // it run the `Runnable` in `extra`.
                SettingsDialogState state = (SettingsDialogState) target;
                List list = state.selectedItems;
                WallpaperNotifier notifier = state.notifier;
                notifier.clear();
                for (SelectableItem item : (List<SelectableItem>) list) {
                    notifier.select(item, true);
                }
                notifier.pending = EmptyShortcutList.INSTANCE;
                notifier.notifyChanged();
                ((Runnable) extra).run();
                return unit;
            }
            case 2: {
                // The calendar preview dialog cannot be cancelled. It shows an agenda preview for
                // the events in `target`, its OK button runs a coroutine with the widget
                // preferences controller in `extra`, and dismissing it runs a separate lambda.
                DialogHost2 dialog = (DialogHost2) obj;
                dialog.config.cancelable = false;
                Context context = dialog.context;
                Builders.addMessage(dialog, Helpers.applyText(context, R.string.calendar_dialog_title, dialog,
                        R.string.pref_calendar_agenda_launch_tip_short), false, false, 6);
                CalendarEvents events = (CalendarEvents) target;
                dialog.setView(R.layout.calendar_dialog_content_agenda_preview, new CalendarPreviewView(events, 1));
                Builders.addButton(dialog, context.getText(R.string.button_okay), null, false, false, false,
                        new CoroutineLambda(events, (WidgetPrefsController) extra, null), 14);
                dialog.setOnDismiss(new LauncherSuspendLambda(events, null, 1));
                return unit;
            }
            case 3: {
                DialogBuilder sheet = (DialogBuilder) obj;
                // Builds a colour listing sheet from the theme palette, an optional override, the
                // wallpaper palette and, on Android 12 or later, the system accents.
                sheet.setTitle("Theme Colors");
                WallpaperThemeManager themeManager = (WallpaperThemeManager) (AppComponent) target;
                ColorPalette palette = themeManager.getColorPalette();
                Debug.addColor(sheet, palette.primary, "Theme Primary");
                Debug.addColor(sheet, palette.onPrimary, "Theme On Primary");
                int overrideColor = ((SharedPreferences) ((LazyValue) ((Debug) extra).preferences).getValue())
                        .getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0);
                // A stored override of 0 is treated as unset and is not listed.
                if (overrideColor != 0) {
                    Debug.addColor(sheet, overrideColor, "Theme Override");
                }
                WallpaperColorPalette wallpaperPalette = themeManager.getWallpaperPalette();
                Debug.addColor(sheet, wallpaperPalette.primary, "WP Primary");
                Number secondary = wallpaperPalette.secondary;
                // The wallpaper palette's secondary and tertiary colours are nullable, and each is
                // listed only when present.
                if (secondary != null) {
                    Debug.addColor(sheet, secondary.intValue(), "WP Secondary");
                }
                Number tertiary = wallpaperPalette.tertiary;
                if (tertiary != null) {
                    Debug.addColor(sheet, tertiary.intValue(), "WP Tertiary");
                }
                // Android 12 or later also lists the best Material You colour derived from the
                // wallpaper palette and the three system accent colours.
                if (AndroidVersion.atLeast12) {
                    Context context = sheet.context;
                    int bestMaterialYouColor = ContextParams.bestMaterialYouColor(context, wallpaperPalette);
                    int accent1 = AccentColors.accent1(context);
                    int accent2 = AccentColors.accent2(context);
                    int accent3 = AccentColors.accent3(context);
                    Debug.addColor(sheet, bestMaterialYouColor, "Best Material You Color");
                    Debug.addColor(sheet, accent1, "System Accent 1");
                    Debug.addColor(sheet, accent2, "System Accent 2");
                    Debug.addColor(sheet, accent3, "System Accent 3");
                }
                return unit;
            }
            case 4: {
                ValueCollector collector = (ValueCollector) obj;
                CollectorHost host = (CollectorHost) target;
                // The running job is captured before `host.job` is replaced. Its `join` is passed
                // into the new coroutine, or null when there was none, so the new collection can
                // wait for the old one.
                Job previousJob = host.job;
                ViewModelHost viewModel = (ViewModelHost) extra;
                host.job = Builders.launch(Formatting.scopeOf(viewModel), null, 0,
                        new SuspendingCollectCoroutine(previousJob == null ? null : previousJob::join, host, viewModel, collector, null), 3);
                return unit;
            }
            case 5: {
                DialogHost2 dialog = (DialogHost2) obj;
                // Builds the dialog for adding an item to the app list blacklist. The item's icon
                // loads asynchronously, and the add button runs a `DialogActionRunner` with the
                // app list in `extra` and the item. The dismiss handler is cleared.
                IconTarget item = (IconTarget) target;
                dialog.setTitle(item.title);
                dialog.showAsync(false, true, new LoadAppIconTask(item, null));
                Context context = dialog.context;
                Builders.addMessage(dialog, context.getText(R.string.app_options_app_list_blacklist_add_summary),
                        false, false, 6);
                Builders.addButton(dialog, context.getText(R.string.app_options_app_list_blacklist_add), null, true,
                        false, false, new DialogActionRunner((AppList) extra, item, null, 4), 26);
                dialog.setOnDismiss(null);
                return unit;
            }
            case 6: {
                // Builds the backup share sheet around a content URI for the backup file. It adds
                // a share item and, when matching apps are installed, an upload item. Its cancel
                // button writes to the answer holder.
                File backupFile = (File) target;
                DialogBuilder sheet = (DialogBuilder) obj;
                sheet.enabled = true;
                Context context = sheet.context;
                sheet.setTitle(context.getText(R.string.share_backup));
                sheet.titleIcon = R.drawable.ic_ip_act_share;
                sheet.showCancel = true;
                SheetItems.addItem(sheet, new Object(),
                        context.getText(R.string.backup_share_dialog_keep_it_private_title),
                        context.getText(R.string.backup_share_dialog_keep_it_private_description),
                        sheet.createHeader(R.drawable.ic_ip_act_shield), null, false, false, 432);
                SheetItems.addHeader(sheet, context.getText(R.string.header_actions));
                // The file provider's configured roots are read so the URI can be built in the
                // same form the provider uses.
                FileProviderRoots providerRoots = FileProviderRoots.getPathStrategy(context, "dralalio.launcher.fileprovider");
                String canonicalPath;
                try {
                    // An unresolvable path becomes an `IllegalArgumentException` instead of an
                    // `IOException`.
                    canonicalPath = backupFile.getCanonicalPath();
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + backupFile);
                }
                // find the most specific configured root containing the file
                Map.Entry bestRoot = null;
                // Keeps the longest root path that contains the file, so a nested root beats its
                // parent. A file under no configured root throws.
                for (Map.Entry root : (Set<Map.Entry>) providerRoots.roots.entrySet()) {
                    String rootPath = ((File) root.getValue()).getPath();
                    if (FileProviderRoots.contains(canonicalPath, rootPath)
                            && (bestRoot == null || rootPath.length() > ((File) bestRoot.getValue()).getPath().length())) {
                        bestRoot = root;
                    }
                }
                if (bestRoot == null) {
                    throw new IllegalArgumentException(Helpers.concat("Failed to find configured root that contains ",
                            canonicalPath));
                }
                String rootPath = ((File) bestRoot.getValue()).getPath();
                String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                        : canonicalPath.substring(rootPath.length() + 1);
                String encodedPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(relativePath, "/");
                Uri uri = new Uri.Builder().scheme("content").authority(providerRoots.authority)
                        .encodedPath(encodedPath).build();
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("application/octet-stream");
                sendIntent.putExtra("android.intent.extra.STREAM", uri);
                // Flag 1 is the platform's grant-read-URI-permission flag, which lets the
                // receiving app open the content URI.
                sendIntent.addFlags(1);
                kotlin.jvm.internal.Ref.ObjectRef viewModel = (kotlin.jvm.internal.Ref.ObjectRef) extra;
                SheetItems.addItem(sheet, new Object(), context.getText(R.string.share_backup),
                        context.getText(R.string.share_backup_description),
                        sheet.createHeader(R.drawable.ic_ip_act_share),
                        new ShareAction(viewModel, sendIntent, sheet, 2), false, false, 480);
                // Flag 65536 is the platform's default-only match flag. Each returned handler's
                // package is checked against a fixed list of five packages.
                Iterable<ResolveInfo> resolveInfos = (Iterable) context.getPackageManager()
                        .queryIntentActivities(sendIntent, 65536);
                ArrayList cloudIntents = new ArrayList<>();
                for (ResolveInfo info : resolveInfos) {
                    Intent cloudIntent;
                    if (!ListFactory.of(new String[]{"com.google.android.apps.docs",
                            "com.microsoft.skydrive", "me.proton.android.drive", "mega.privacy.android.app",
                            "com.nextcloud.client"}).contains(info.activityInfo.packageName)) {
                        cloudIntent = null;
                    } else {
                        // Each handler whose package is on the list gets its own copy of the send
                        // intent, targeted at that package; all other handlers are skipped.
                        cloudIntent = new Intent(sendIntent);
                        cloudIntent.setPackage(info.activityInfo.packageName);
                    }
                    if (cloudIntent != null) {
                        cloudIntents.add(cloudIntent);
                    }
                }
                ArrayList uploadIntents = new ArrayList<>(cloudIntents);
                // The upload item appears only when at least one listed package can handle the
                // intent.
                if (!uploadIntents.isEmpty()) {
                    SheetItems.addItem(sheet, new Object(), context.getText(R.string.upload_backup),
                            context.getText(R.string.upload_backup_description),
                            sheet.createHeader(R.drawable.ic_ip_cat_cloud_storage),
                            new ShareAction(viewModel, uploadIntents, sheet), false, false, 480);
                }
                // The cancel button gets a continuation bound to the same answer holder that
                // `deliverDecision` later reads.
                sheet.addNegativeButton(context.getText(R.string.button_cancel),
                        new SignSetterContinuation(viewModel, null, 9));
                return unit;
            }
            case 7: {
                DialogBuilder sheet = (DialogBuilder) obj;
                Context context = sheet.context;
                sheet.setTitle(context.getText(R.string.restore_backup));
                // The backup name from `extra` is wrapped in `StyledText` inside the confirmation
                // prompt. The confirm and cancel buttons each get a continuation with a different
                // code, bound to the holder in `target`.
                SheetItems.addText(sheet, ResultUtils.getString(context, R.string.restore_backup_confirmation_prompt,
                        new StyledText((String) extra)), false, false, 14);
                SheetItems.addText(sheet, context.getText(R.string.backup_restore_dialog_item_override_description),
                        false, false, 14);
                kotlin.jvm.internal.Ref.ObjectRef viewModel = (kotlin.jvm.internal.Ref.ObjectRef) target;
                SheetItems.addButton(sheet, context.getText(R.string.button_confirm),
                        new SignSetterContinuation(viewModel, null, 4), 2);
                SignSetterContinuation cancelAction = new SignSetterContinuation(viewModel, null, 5);
                sheet.addNegativeButton(sheet.context.getText(R.string.button_cancel), cancelAction);
                return unit;
            }
            case 8: {
                DialogHost2 dialog = (DialogHost2) obj;
                // Title comes from the string in `extra`. The message explains a version mismatch,
                // and the update button runs a `DialogActionRunner` of kind 5 for the backup
                // manager.
                dialog.setTitle((String) extra);
                Context context = dialog.context;
                Builders.addMessage(dialog, context.getText(R.string.backup_restore_failed_cause_invalid_version),
                        false, false, 6);
                Builders.addButton(dialog, context.getText(R.string.update_prompt_positive), null, false, false, false,
                        new DialogActionRunner((BackupManager) target, null, 5), 30);
                return unit;
            }
            case 9: {
                DialogBuilder sheet = (DialogBuilder) obj;
                Context context = sheet.context;
                sheet.setTitle(context.getText(R.string.pop_up_pro_benefit_title));
                ((HomeController) target).invoke(sheet);
                SheetItems.addButton(sheet, context.getText(R.string.pop_up_button_use_free_version),
                        new ClickSuspendLambda((ClickSuspendLambda2) extra, null, 0), 2);
                return unit;
            }
            case 10: {
                DialogHost2 dialog = (DialogHost2) obj;
                // Asks to confirm removing a font file. The title is the font name derived from
                // the file name, and OK runs a lambda that receives the file.
                File fontFile = (File) extra;
                String name = fontFile.getName();
                dialog.setTitle(FontManager.fontNameFromFile(name));
                Context context = dialog.context;
                Builders.addMessage(dialog, context.getText(R.string.font_remove_confirm_message_v2), false, false, 6);
                Builders.addButton(dialog, context.getText(R.string.button_okay), null, false, false, false,
                        new LauncherSuspendLambda(fontFile, null, 6), 30);
                dialog.setOnDismiss(null);
                return unit;
            }
            case 11:
                return buildFontSheet(obj);
            case 12:
                ((DispatchQueue) target).handler.removeCallbacks((Runnable) extra);
                return unit;
            case 13: {
                ColorPalette palette = (ColorPalette) obj;
                // A null palette makes this case do nothing.
                if (palette != null) {
                    HomeActivity activity = (HomeActivity) target;
                    BackgroundTintView tintView = activity.tintView;
                    tintView.setBackgroundColor(palette.primaryLargeSurface);
                    ScrollbarSectionController scrollbar = activity.scrollView.scrollbar;
                    ScrollbarHandle handle = scrollbar.handleView;
                    // The handle stores `onPrimary` as its colour and its paint also uses it,
                    // while the handle's background is tinted with `primary`.
                    int onPrimary = handle.handleColor = palette.onPrimary;
                    boolean tintListAvailable = AndroidVersion.atLeast5;
                    int primary = palette.primary;
                    // Uses a background tint list when the version check passes; otherwise the
                    // background drawable's colour filter multiplies in the primary colour.
                    if (tintListAvailable) {
                        handle.setBackgroundTintList(ColorStateList.valueOf(primary));
                    } else {
                        handle.getBackground().setColorFilter(primary, PorterDuff.Mode.MULTIPLY);
                    }
                    handle.paint.setColor(onPrimary);
                    handle.invalidate();
                    FloatingActionButton fab = activity.largeFab;
                    ((ColorResolver) extra).apply(fab, palette);
                } else {
                    HomeActivity.Companion companion = HomeActivity.Companion;
                }
                return unit;
            }
            case 14: {
                DialogHost2 dialog = (DialogHost2) obj;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.icon_pack_apply));
                // Shows a preview layout bound to the icon pack preview in `target` and the
                // drawable in `extra`, with only an OK button and no dismiss handler.
                dialog.setView(R.layout.dialog_content_shortcut_preview,
                        new ViewBinder((IconPackPreview) target, 3, (Drawable) extra));
                Builders.addButton(dialog, context.getText(R.string.button_okay), null, false, false, false, null, 62);
                dialog.setOnDismiss(null);
                return unit;
            }
            case 15: {
                DialogBuilder sheet = (DialogBuilder) obj;
                Context context = sheet.context;
                sheet.setTitle(context.getText(R.string.icon_assistant));
                SheetItems.addText(sheet, context.getText(R.string.icon_assistant_feature_list_title), false, false, 14);
                sheet.hasButtons = true;
                IconAssistant assistant = (IconAssistant) target;
                // The preference defaults to enabled. When it is off, the first item's title has
                // the disabled state joined to it.
                boolean autoApplyEnabled = ((IconPackSettings) assistant.settings).getPreferences()
                        .getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true);
                SheetItems.addItem(sheet, 0,
                        autoApplyEnabled ? context.getText(R.string.icon_assistant_feature_autocorrect_title)
                                : ResultUtils.concat(sheet.context, R.string.concatenation_dot,
                                        R.string.icon_assistant_feature_autocorrect_title, R.string.state_disabled,
                                        null, null, 24),
                        context.getText(R.string.icon_assistant_feature_auto_apply_summary),
                        sheet.createHeader(R.drawable.ic_ip_act_magic), null, false, false, 432);
                SheetItems.addItem(sheet, 1, context.getText(R.string.icon_assistant_feature_auto_restore_title),
                        context.getText(R.string.icon_assistant_feature_auto_restore_summary),
                        sheet.createHeader(R.drawable.ic_ip_act_recently_installed), null, false, false, 432);
                SheetItems.addItem(sheet, 2, context.getText(R.string.icon_assistant_feature_suggestions_title),
                        context.getText(R.string.icon_assistant_feature_suggestions_summary),
                        sheet.createHeader(R.drawable.ic_ip_act_flash), null, false, false, 432);
                // The footer toggle shows the assistant's title and summary and is enabled or not
                // according to the settings' support flag. Toggling runs one task and opening the
                // assistant runs another, which receives the screen controller in `extra`.
                boolean autoApplySupported = ((IconPackSettings) assistant.settings).autoApplySupported;
                ToggleAutoApplyTask toggleTask = new ToggleAutoApplyTask(assistant, null);
                OpenIconAssistantTask openTask = new OpenIconAssistantTask(assistant, (ScreenController) extra, null, 2);
                sheet.addToggleFooter(assistant.autoApplyTitle, assistant.autoApplySummary, autoApplySupported,
                        toggleTask, openTask);
                return unit;
            }
            case 16:
                return buildIconPackProgressDialog(obj);
            case 17:
                return buildInviteSheet(obj);
            case 18:
                return buildRenameDialog(obj);
            case 19:
                return refreshShortcutIds(obj);
            case 20:
                return buildMorningModeSheet(obj);
            case 21:
                ((ChannelHolder) target).emit(null);
                return unit;
            case 22:
                // Copies the string in `extra` to the clipboard using the `target` dialog's
                // context.
                ClipboardUtils.copy(((DialogHost2) target).context, (String) extra);
                return unit;
            case 23:
                return showPopupAtAnchor(obj);
            case 24:
                return buildNotificationPermissionDialog(obj);
            case 25:
                return onItemViewClicked(obj);
            case 26:
                return onPlanClicked(obj);
            case 27:
                return launchGiftClaim(obj);
            case 28:
                return buildInviteGiftDialog(obj);
            default: {
                DialogHost2 dialog = (DialogHost2) obj;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.secret_command_dialog_title));
                // The command text is "/" followed by the keyword, then each argument preceded by
                // a dot. For example, keyword "k" with arguments "a" and "b" gives "/k.a.b".
                StringBuilder commandBuilder = new StringBuilder("/");
                SecretCommand secretCommand = (SecretCommand) target;
                commandBuilder.append(secretCommand.type.keyword);
                for (String arg : (List<String>) secretCommand.args) {
                    commandBuilder.append('.');
                    commandBuilder.append(arg);
                }
                String command = commandBuilder.toString();
                dialog.setView(R.layout.dialog_content_highlighted_text, new ViewBinder(command, 11, null));
                SpannableStringBuilder message = new SpannableStringBuilder();
                CommandType type = secretCommand.type;
                String description = type.description;
                // A type description, when present, comes first in italics (`StyleSpan` style 2),
                // followed by a blank line.
                if (description != null) {
                    StyleSpan italic = new StyleSpan(2);
                    int start = message.length();
                    message.append(description);
                    message.setSpan(italic, start, message.length(), 17);
                    message.append("\n\n");
                }
                CommandVisibility internalOnly = CommandVisibility.INTERNAL_ONLY;
                // Internal-only commands and the shortcut type get a check icon line, loaded
                // through the widget host owner in `extra`.
                if (type.visibility == internalOnly || type == CommandType.SHORTCUT) {
                    Drawable checkIcon = DrawableLoader.load(((WidgetHost) extra).owner,
                            R.drawable.ic_ip_act_check_circle);
                    Formatting.appendSpan(message, new CenteredImageSpan(checkIcon, 1.8f, true));
                    message.append(context.getText(R.string.internal_secret_command_allowed));
                    message.append("\n\n");
                }
                message.append(context.getText(R.string.secret_command_dialog_message));
                Builders.addMessage(dialog, message, false, false, 6);
                // The run button and the learn-more link get no action of their own here.
                Builders.addButton(dialog, context.getText(R.string.secret_command_dialog_button_run), null, false,
                        false, false, null, 62);
                Builders.addLink(dialog, context.getText(R.string.button_learn_more), null, 6);
                return unit;
            }
        }
    }
}
