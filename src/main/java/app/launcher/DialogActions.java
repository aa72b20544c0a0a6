/*
 * Builds the content of many launcher sheets and dialogs and runs a few small callbacks, all
 * behind one invoke(Object) entry point. Each instance stores an integer kind plus three untyped
 * slots, and invoke casts the argument and the slots to the types that kind expects before filling
 * a sheet builder, a dialog host, a border renderer or a coroutine continuation. Besides dialog
 * setup, other kinds draw icon borders, query and conditionally replace a stored purchase, insert
 * a web-link shortcut, update a floating action button and clear-and-insert rows. Most kinds
 * return Unit, while the database kinds can return a coroutine suspension marker or an insert
 * result. Callers must pass the slot objects in the positions that match the chosen kind, or the
 * casts in invoke fail.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import dralalio.launcher.niagarald.SessionManager;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.ui.PermissionUsageActivity;
import dralalio.launcher.weather.NoWeatherDataException;
import b.StoredPurchase;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ranges.IntProgression;

/**
 * Builds the content of several sheets and dialogs and runs a few small callbacks;
 * {@link #kind} selects which one this instance performs.
 */
public final class DialogActions implements ActionFunction {
   /**
    * Selects the branch of invoke; 0 to 16 have their own cases and any other value falls through
    * to the weather-location dialog.
    */
   public final int kind;
   /**
    * First untyped slot, cast per kind, for example to the vote record list in kind 0 or the
    * replacement purchase in kind 12.
    */
   public final Object first;
   /**
    * Second untyped slot, usually the owning view model, manager or helper whose members the
    * chosen kind reads.
    */
   public final Object second;
   /**
    * Third untyped slot, often a host, callback target or value such as a URI, file or exception.
    */
   public final Object third;

   /**
    * Takes kind first and the third slot as a Serializable; the order of the parameters differs
    * from the field order, so callers must match it exactly.
    */
   public DialogActions(int kind, Serializable third, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Same four fields as the other constructor but with kind last and no Serializable restriction
    * on the third slot.
    */
   public DialogActions(Object second, Object first, Object third, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   /** BackupManager's form of the backup sheet (kind 5): its answer (3 share, 4 Pro backup, 5 open downloads) as a Decision. */
   public DialogActions(Object second, Object first, int kind, kotlin.jvm.functions.Function1<? super Decision, Unit> onDecision) {
      // Wraps the decision callback in a SheetHost stored as the third slot, so the kind 5 items
      // that send codes 3, 4 or 5 reach it; equals on the boxed constant means a null or any other
      // code maps to NEUTRAL, for example code 5 gives NEUTRAL.
      this(second, first, new SheetHost(null, code -> onDecision.invoke(Integer.valueOf(3).equals(code) ? Decision.POSITIVE
            : Integer.valueOf(4).equals(code) ? Decision.NEGATIVE : Decision.NEUTRAL)), kind);
   }

   /**
    * Dispatches on kind; each case casts arg to the type that case expects, so passing the wrong
    * argument for a kind throws ClassCastException.
    */
   @Override
   public final Object invoke(Object arg) {
      Object unit = Unit.INSTANCE;
      switch (this.kind) {
         // Voting results sheet: three summary rows with fixed figures, then the user's own votes
         // split by whether the icon is now in the catalog.
         case 0: {
            DialogBuilder sheet = (DialogBuilder) arg;
            Context context = sheet.context;
            sheet.setTitle(context.getText(R.string.anycons_voting_title));
            sheet.iconRes = R.drawable.ic_ip_act_vote_sent;
            sheet.heroEnabled = true;
            sheet.lockAndDismissEnabled = true;
            SheetItems.addText(sheet, context.getText(R.string.voting_results_subtitle), false, false, 14);
            VotingViewModel viewModel = (VotingViewModel) this.second;
            VotingSession session = (VotingSession) this.third;
            VotingResultsLoader loader = new VotingResultsLoader(viewModel, session, null);
            // Starts the results loader in the view model's scope so it is tied to that scope
            // rather than to the sheet alone.
            SheetLaunching.launch(sheet, new SuspendAction(loader), viewModel.scope);
            // Numbers are formatted with the default locale's grouping, so in a US locale 52638
            // displays as 52,638.
            Format numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
            SheetItems.addItem(sheet, new Object(), numberFormat.format(Integer.valueOf(52638)),
                  context.getText(R.string.voting_results_total_votes),
                  new VotingResultAction(viewModel, session, null, 0), null, false, false, 432);
            SheetItems.addItem(sheet, new Object(), numberFormat.format(Integer.valueOf(12383)),
                  context.getText(R.string.voting_results_participants),
                  new VotingResultAction(viewModel, session, null, 1), null, false, false, 432);
            SheetItems.addItem(sheet, new Object(), numberFormat.format(Integer.valueOf(101)),
                  context.getText(R.string.voting_results_added_icons),
                  new VotingResultAction(viewModel, session, null, 2), null, false, false, 432);
            List<AppVoteRecord> records = (List<AppVoteRecord>) this.first;
            // With no recorded votes the user-vote section is omitted entirely and only the
            // summary rows and buttons appear.
            if (!records.isEmpty()) {
               // Split the user's votes into icons that were added and those that were not
               List<AppVoteRecord> added = new ArrayList<>();
               List<AppVoteRecord> notAdded = new ArrayList<>();
               for (AppVoteRecord record : records) {
                  // A record counts as added when its package name is a key in the icon catalog
                  // map; all others are collected for the comma-joined sentence.
                  if (AnyconCatalog.ICONS.containsKey(record.packageName)) {
                     added.add(record);
                     continue;
                  }
                  notAdded.add(record);
               }
               SheetItems.addText(sheet, context.getText(R.string.voting_results_user_votes_added_icons),
                     false, false, 14);
               for (AppVoteRecord record : added) {
                  SheetItems.addItem(sheet, new Object(), record.label, null,
                        new VoteRecordAction(viewModel, session, record, null, 0), null, false, false, 436);
               }
               // Not-added votes are joined into one string using the localized comma separator,
               // with an IndexedFunction supplying each element's text.
               String notAddedLabels = CollectionUtils.joinToString(notAdded,
                     context.getText(R.string.concatenation_comma_standalone), null, null,
                     new IndexedFunction(11), 30);
               // Wrapping the single label string in a one-element array passes it as the only
               // format argument of the localized template.
               SheetItems.addText(sheet,
                     String.format(context.getString(R.string.voting_results_user_votes_not_added_icons),
                           Arrays.copyOf(new Object[]{notAddedLabels}, 1)), false, false, 14);
            }
            SheetItems.setPrimaryButton(sheet, context.getText(R.string.button_great), null, 6);
            sheet.setSecondaryButton(context.getText(R.string.button_learn_more), new IndexedAction(3, 0, null));
            return unit;
         }
         // Confirmation sheet for one app's icon choice, tagged so it can be found by that tag,
         // offering the default option (key 0) and the icon pack option (key 1).
         case 1: {
            DialogBuilder sheet = (DialogBuilder) arg;
            sheet.tag = "confirm_individual_vote";
            Context context = sheet.context;
            sheet.setTitle(context.getText(R.string.confirm_choice_dialog_title));
            AppEntry app = (AppEntry) this.first;
            // The app label is first wrapped in localized quotation marks and then inserted into
            // the description.
            SheetItems.addText(sheet, context.getString(R.string.confirm_choice_dialog_description,
                  context.getString(R.string.quotation_marks, app.label)), false, false, 14);
            Integer defaultOption = 0;
            CharSequence defaultText = context.getText(R.string.option_default);
            VotingViewModel viewModel = (VotingViewModel) this.second;
            SheetItems.addItem(sheet, defaultOption, defaultText, null,
                  new IconChoiceAction(viewModel, app, null, 0), null, false, false, 436);
            SheetItems.addItem(sheet, 1, context.getText(R.string.anycons), null,
                  new IconChoiceAction(viewModel, app, null, 1), null, false, false, 436);
            CharSequence confirmText = context.getText(R.string.button_confirm);
            ChoiceConfirmation confirmation = (ChoiceConfirmation) this.third;
            // Confirm routes through ConfirmAction with the stored ChoiceConfirmation; the
            // secondary button has no action beyond closing.
            SheetItems.setPrimaryButton(sheet, confirmText, new ConfirmAction(confirmation, null, 0), 2);
            sheet.setSecondaryButton(context.getText(R.string.button_go_back), null);
            return unit;
         }
         // View click handler that forwards the stored weather exception and string to the
         // adapter's error handler; the clicked view itself is unused.
         case 2: {
            View view = (View) arg;
            ((ErrorHandler) ((AgendaAdapter) this.second).errorHandler)
                  .showWeatherError((NoWeatherDataException) this.first, (String) this.third);
            return unit;
         }
         // Survey sheet listing recently used apps with their usage time as toggles; it cannot be
         // cancelled, so the user must submit or decline.
         case 3: {
            DialogBuilder sheet = (DialogBuilder) arg;
            Context context = sheet.context;
            sheet.setTitle(context.getText(R.string.wi_survey_unwanted_overall_app_use_prompt));
            SheetItems.addText(sheet, ResourceText.joinResources(sheet.context, R.string.concatenation_space,
                  R.string.most_used_apps_last_7_days, R.string.select_all_that_apply, null, null, 24),
                  false, false, 14);
            sheet.cancelable = false;
            sheet.lockAndDismissEnabled = true;
            for (ValuePair pair : (List<ValuePair>) this.first) {
               AppEntry app = (AppEntry) pair.first;
               long usageMillis = ((UsageTime) pair.second).millis;
               String label = app.label;
               // Each entry's usage milliseconds are turned into display text by the duration
               // formatter held in the second slot.
               FormattedDuration duration = DurationFormatter.formatDuration((DurationFormatter) this.second,
                     usageMillis, 0, 6);
               AsyncAction toggleAction = new AsyncAction(app, null, 2);
               // The AppEntry itself is the toggle key, so each app appears as its own selectable
               // row.
               SheetItems.addToggle(sheet, app, label, duration.text, toggleAction, false, 496);
            }
            CharSequence submitText = context.getText(R.string.button_submit);
            SheetHost host = (SheetHost) this.third;
            // Submit and decline send codes 2 and 3 to the same host, letting one host tell the
            // two answers apart.
            SheetItems.setPrimaryButton(sheet, submitText, new HostAction(host, null, 2), 2);
            sheet.setSecondaryButton(context.getText(R.string.survey_answer_decline), new HostAction(host, null, 3));
            Drawable sapling = DrawableLoader2.load(context, R.drawable.ic_ip_act_sapling_unthemed);
            SpannableStringBuilder footer = new SpannableStringBuilder();
            // A sapling image span is placed before the footer text, then the text is appended,
            // giving an inline icon followed by the initiative note.
            ColorResolver.applySpan(footer, new CenteredImageSpan(sapling, 1.8F, true));
            footer.append(context.getText(R.string.survey_part_of_wellbeing_initiative));
            SheetItems.addText(sheet, footer, true, false, 12);
            return unit;
         }
         // Error report dialog: title from the given message or a generic fallback, optional
         // auto-upload note, then the full exception report.
         case 4: {
            DialogHost2 dialog = (DialogHost2) arg;
            Context context = dialog.context;
            String message = (String) this.second;
            if (message != null) {
               dialog.setTitle(message);
            } else {
               dialog.setTitle(context.getText(R.string.error_something_went_wrong));
            }
            ErrorHandler errorHandler = (ErrorHandler) this.first;
            String stackTrace = ExceptionsKt.stackTraceToString((Exception) this.third);
            String device = DeviceChecks.deviceName();
            // Picks the most descriptive release string the running SDK offers: the preview
            // display form on 13+, release-or-codename on 11+, plain release otherwise.
            String release = AndroidVersion.atLeast13 ? Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY
                  : AndroidVersion.atLeast11 ? Build.VERSION.RELEASE_OR_CODENAME
                  : Build.VERSION.RELEASE;
            long now = System.currentTimeMillis();
            Locale locale = Locale.US;
            // Timestamp in UTC with a literal trailing Z; the US locale keeps the digits ASCII
            // regardless of the device language.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            String timestamp = format.format(Long.valueOf(now));
            AnalyticsController analytics = (AnalyticsController) errorHandler.navigator;
            // A missing stored user id is shown as the word none in the report rather than as
            // null.
            String userId = analytics.preferences.getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null);
            // The six report arguments are positional and must match the placeholders of the
            // exception_message string.
            Object[] reportArgs = {stackTrace, "1.13.3", device, release, timestamp, userId == null ? "none" : userId};
            Context handlerContext = errorHandler.context;
            CharSequence report = handlerContext.getString(R.string.exception_message, reportArgs);
            Integer uploadNote;
            // Note selection: enabled analytics shows the auto-upload-enabled text; otherwise a
            // false preference shows the disabled text; enabled preference with analytics off
            // shows no note.
            if (analytics.isEnabled()) {
               uploadNote = R.string.error_auto_upload_enabled;
            } else if (!analytics.readAnalyticsPreference()) {
               uploadNote = R.string.error_auto_upload_disabled;
            } else {
               uploadNote = null;
            }
            SpannableStringBuilder content = new SpannableStringBuilder();
            if (uploadNote != null) {
               content.append(handlerContext.getText(uploadNote.intValue()));
               content.append("\n\n");
            }
            // TypefaceSpan with a Typeface argument exists only from API 28, so older versions get
            // the report in the default font.
            if (AndroidVersion.atLeast9) {
               // Show the whole report in a monospace font
               SpannableString monospaced = SpannableString.valueOf(report);
               report = monospaced;
               int length = report.length();
               // The closed range 0..length ends at length, so the span covers the whole report;
               // flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
               IntProgression range = IntProgression.Companion.fromClosedRange(0, length, 1);
               monospaced.setSpan(new TypefaceSpan(Typeface.MONOSPACE), 0, range.getLast(), 17);
            }
            content.append(report);
            DialogItems.addMessage(dialog, content, false, true, 2);
            DialogItems.setPositiveButton(dialog, context.getText(R.string.button_okay), null, false,
                  false, false, null, 62);
            return unit;
         }
         // Backup-created sheet showing the file name and next-step items whose codes 3, 4 and 5
         // go to the SheetHost in the third slot.
         case 5: {
            DialogBuilder sheet = (DialogBuilder) arg;
            Context context = sheet.context;
            sheet.setTitle(context.getText(R.string.backup_creation_successful_dialog_title));
            sheet.iconRes = R.drawable.ic_ip_act_check_circle;
            sheet.heroEnabled = true;
            String fileName = ((File) this.second).getName();
            SheetItems.addText(sheet, ResourceText.formatStyled(context,
                  R.string.backup_creation_successful_dialog_description, new StyledText(fileName)),
                  false, false, 14);
            SheetItems.addHeader(sheet, context.getText(R.string.header_next_steps));
            Object shareKey = new Object();
            CharSequence shareTitle = context.getText(R.string.share_backup);
            CharSequence shareDescription = context.getText(R.string.backup_creation_successful_item_share_backup_description);
            DrawableLoadTask2 shareIcon = sheet.createIcon(R.drawable.ic_ip_act_share);
            SheetHost host = (SheetHost) this.third;
            SheetItems.addItem(sheet, shareKey, shareTitle, shareDescription, shareIcon,
                  new HostCallback(host, 3), false, false, 480);
            BackupManager backupManager = (BackupManager) this.first;
            // The Pro backup item needs both the account feature enabled and no current account
            // name; a null user counts as no account.
            if (((SessionManager) backupManager.sessionManager).getAccountConfig().enabled) {
               UserData user = ((SessionManager) backupManager.sessionManager).getCurrentUser();
               // Offer the pro backup only when no account is signed in
               if ((user != null ? user.accountName : null) == null) {
                  SheetItems.addItem(sheet, new Object(),
                        context.getText(R.string.backup_creation_successful_item_backup_pro_title),
                        context.getText(R.string.backup_creation_successful_item_backup_pro_description),
                        sheet.createIcon(R.drawable.ic_ip_act_niagara_pro),
                        new HostCallback(host, 4), false, false, 480);
               }
            }
            SheetItems.addItem(sheet, new Object(), context.getText(R.string.button_open_downloads), null,
                  sheet.createIcon(R.drawable.ic_ip_act_download),
                  new HostCallback(host, 5), false, false, 484);
            SheetItems.setPrimaryButton(sheet, context.getText(R.string.button_okay), null, 6);
            return unit;
         }
         // View handler that launches the BackupManager's file task for the stored file in the
         // backup screen's scope and returns TRUE instead of Unit.
         case 6: {
            View view = (View) arg;
            TaskScope scope = (TaskScope) ((BackupScreen) this.second).scope;
            File file = (File) this.third;
            BackupManager fileActions = (BackupManager) this.first;
            CommonUtils.launch(scope, new IndexedCallback(fileActions, 10, file));
            return Boolean.TRUE;
         }
         // Signed-in account dialog titled with the account name; a purchase id, when present,
         // appends a clickable manage-purchase link after a space.
         case 7: {
            DialogHost2 dialog = (DialogHost2) arg;
            Object[] titleArgs = {((UserData) this.second).accountName};
            Context context = dialog.context;
            dialog.setTitle(context.getString(R.string.account_signed_in_as, titleArgs));
            SpannableStringBuilder message = new SpannableStringBuilder();
            message.append(context.getText(R.string.account_link_purchase_explanation));
            String purchaseId = (String) this.first;
            if (purchaseId != null) {
               message.append(' ');
               IndexedCallback managePurchase = new IndexedCallback(dialog, 22, purchaseId);
               ClickableLink span = new ClickableLink(managePurchase);
               // Appending with the span and flag 0 makes only the manage-purchase text clickable,
               // not the explanation before it.
               message.append(context.getText(R.string.purchase_manage), span, 0);
            }
            DialogItems.addMessage(dialog, message, true, false, 4);
            DialogItems.setPositiveButton(dialog, context.getText(R.string.button_okay), null, false,
                  false, false, null, 62);
            CharSequence signOutText = context.getText(R.string.account_sign_out);
            PurchaseRepository accountActions = (PurchaseRepository) this.third;
            // The negative button signs the account out through the repository in the third slot;
            // the positive button only closes.
            DialogItems.setNegativeButton(dialog, signOutText, new AccountAction(accountActions, null, 0), 2);
            return unit;
         }
         // Border draw callback using the stroke renderer's marble overlay and the palette
         // background inside the given bounds.
         case 8: {
            BorderRenderer renderer = (BorderRenderer) arg;
            IconPackStrokeRenderer strokeRenderer = (IconPackStrokeRenderer) this.second;
            ColorPalette2 palette = (ColorPalette2) this.first;
            Rect bounds = (Rect) this.third;
            BorderRenderer.draw(renderer, strokeRenderer.marbleOverlay, palette.background, bounds, true, 16);
            return unit;
         }
         // Same drawing call as kind 8 but with the brush's overlay texture, the boolean set to
         // false and a different trailing value.
         case 9: {
            BorderRenderer renderer = (BorderRenderer) arg;
            WatercolorBrush brush = (WatercolorBrush) this.second;
            int background = ((ColorPalette2) this.first).background;
            Rect bounds = (Rect) this.third;
            BorderRenderer.draw(renderer, brush.overlayTexture, background, bounds, false, 24);
            return unit;
         }
         // Permission-required dialog; the shortcut preview layout and step-by-step explanation
         // are added only when the preview has an icon.
         case 10: {
            DialogHost2 dialog = (DialogHost2) arg;
            Context context = dialog.context;
            dialog.setTitle(context.getText(R.string.dialog_permission_required_title));
            ShortcutPreview preview = (ShortcutPreview) this.second;
            Drawable icon = preview.icon;
            if (icon != null) {
               PermissionManager permissions = (PermissionManager) this.first;
               ShortcutPreviewTask previewTask = new ShortcutPreviewTask(icon, permissions, null);
               CharSequence label = preview.label;
               dialog.setLayout(R.layout.dialog_content_shortcut_preview, new PreviewBinder(previewTask, label));
               // The three-step tutorial names the settings button, the permissions screen and the
               // shortcut label, then is itself inserted into the allow-permission text.
               Spanned steps = ResourceText.format(context, R.string.three_steps_tutorial,
                     context.getText(R.string.button_change_settings), context.getText(R.string.permissions),
                     label);
               SpannableStringBuilder message = new SpannableStringBuilder();
               // The rationale for the permission named in the third slot comes first, separated
               // by a newline from the tutorial.
               message.append(permissions.getRationale((String) this.third));
               message.append('\n');
               message.append(ResourceText.format(context, R.string.allow_permission_tutorial_text, steps));
               DialogItems.addMessage(dialog, message, false, false, 6);
            }
            DialogItems.setPositiveButton(dialog, context.getText(R.string.button_change_settings), null,
                  false, false, false, null, 62);
            // Dismiss callback is explicitly cleared so closing the dialog triggers no extra
            // action.
            dialog.setOnDismiss(null);
            return unit;
         }
         // Feature-and-privacy dialog titled with the feature name, with a shield icon and the
         // explanatory message from the first slot.
         case 11: {
            DialogHost2 dialog = (DialogHost2) arg;
            int defaultFlags = PermissionUsageActivity.DEFAULT_FLAGS;
            Object[] titleArgs = {(CharSequence) this.second};
            Context context = dialog.context;
            dialog.setTitle(context.getString(R.string.dialog_feature_and_privacy_title, titleArgs));
            DialogItems.setIcon(dialog, R.drawable.ic_ip_act_shield, false, 6);
            DialogItems.addMessage(dialog, (CharSequence) this.first, true, false, 4);
            DialogItems.setPositiveButton(dialog, context.getText(R.string.button_okay), null, false,
                  false, false, new HelpArticleOpener(3, 5, null), 30);
            PermissionUsageActivity activity = (PermissionUsageActivity) this.third;
            // Button presses are routed through a dispatcher bound to the usage activity in the
            // third slot.
            dialog.setButtonsAction(new ViewActionDispatcher(24, activity));
            return unit;
         }
         // Suspending database step: reads the stored purchase with the same token and replaces it
         // only if it still equals the given purchase.
         case 12: {
            SuspendContinuation continuation = (SuspendContinuation) arg;
            Loader dao = (Loader) this.second;
            StoredPurchase purchase = (StoredPurchase) this.third;
            String token = purchase.getPurchaseToken();
            BoundQuery query = BoundQuery.acquire("SELECT * FROM Purchase WHERE purchase_token = ?", 1);
            query.bindString(token, 1);
            SqlDatabase database = dao.database;
            // Querying while inside a transaction is rejected here, so this read must run outside
            // any open transaction.
            database.assertNotInTransaction();
            Cursor cursor = database.query(query, null);
            StoredPurchase stored;
            try {
               // Each column lookup throws if the column is missing; the finally block still
               // closes the cursor and releases the query.
               int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchase_token");
               int skuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
               int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchase_time");
               int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
               int jwtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jwt");
               int flagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
               // Only the first matching row is read; no row leaves stored as null, which then
               // cannot equal the given purchase, so nothing is updated.
               if (cursor.moveToFirst()) {
                  String storedToken = cursor.getString(tokenIndex);
                  String sku = cursor.getString(skuIndex);
                  long purchaseTime = cursor.getLong(timeIndex);
                  String orderId = cursor.getString(orderIndex);
                  // The jwt column may be null and is read as null in that case; the other columns
                  // are read directly.
                  String jwt = cursor.isNull(jwtIndex) ? null : cursor.getString(jwtIndex);
                  int flags = cursor.getInt(flagsIndex);
                  stored = new StoredPurchase(storedToken, sku, purchaseTime, orderId, jwt, flags);
               } else {
                  stored = null;
               }
            } finally {
               cursor.close();
               query.release();
            }
            // Only replace the purchase if the stored one is still unchanged
            if (CommonUtils.areEqual(stored, purchase)) {
               StoredPurchase replacement = (StoredPurchase) this.first;
               // The update runs inside a transaction through the continuation; a suspension
               // marker is passed back so the coroutine machinery resumes later.
               Object result = TransactionRunner.run(database, new UpdateCallback(dao, 5, replacement), continuation);
               if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return result;
               }
            }
            return unit;
         }
         // View handler that forwards the click, stored action and target to the handler; a null
         // handler makes the click a no-op.
         case 13: {
            View view = (View) arg;
            AppActionHandler handler = (AppActionHandler) this.second;
            if (handler != null) {
               ActionTarget target = (ActionTarget) this.third;
               handler.onAction(view, (ItemAction) this.first, target);
            }
            return unit;
         }
         // Applies a new FAB state: icon provider and content description come from the state, and
         // a null state clears both.
         case 14: {
            FabState state = (FabState) arg;
            Number icon;
            if (state != null) {
               icon = state.icon;
            } else {
               icon = null;
            }
            HomeActivity activity = (HomeActivity) this.third;
            FabIconProvider iconProvider;
            if (icon != null) {
               int iconValue = icon.intValue();
               iconProvider = new FabIconProvider(activity, iconValue);
            } else {
               iconProvider = null;
            }
            FabController controller = (FabController) this.second;
            controller.iconProvider = iconProvider;
            String description = null;
            if (state != null) {
               description = state.description;
            }
            FloatingActionButton button = (FloatingActionButton) this.first;
            button.setContentDescription(description);
            ButtonTask updateTask = new ButtonTask(button, 5, controller);
            // Visibility is read before any change so the branch reflects whether the button is
            // showing or about to show.
            boolean shown = button.isOrWillBeShown();
            boolean hasAction = controller.currentAction.getValue() != null;
            // When shown and an action exists, the button is hidden with a listener that receives
            // the update task; without an action it is simply hidden.
            if (shown) {
               if (hasAction) {
                  button.hide(new ButtonListener(activity, controller, updateTask, 19));
               } else {
                  button.hide();
               }
            } else {
               // When hidden, the update runs immediately, and the button is then shown only if
               // the controller currently has an action.
               updateTask.run();
               if (hasAction) {
                  button.show();
               } else {
                  button.hide();
               }
            }
            return unit;
         }
         // Records a link shortcut: resolves which app opens the URI, builds a shortcut entity and
         // inserts it through the tracker.
         case 15: {
            ChangeTracker tracker = (ChangeTracker) arg;
            LauncherServices services = ((LinkRecorder) this.second).services.get();
            Intent intent = new Intent("android.intent.action.VIEW");
            Uri uri = (Uri) this.third;
            Intent viewIntent = intent.setData(uri);
            // Takes the first resolved activity for a VIEW intent; an empty result gives a null
            // package, which becomes an empty string.
            ResolveInfo info = (ResolveInfo) CollectionUtils.firstOrNull(DelayHelper.execute(
                  services.context.getPackageManager(), viewIntent, false, true, 2));
            ActivityInfo activityInfo;
            if (info != null) {
               activityInfo = info.activityInfo;
            } else {
               activityInfo = null;
            }
            String url = uri.toString();
            String packageName;
            if (activityInfo != null) {
               packageName = activityInfo.packageName;
            } else {
               packageName = null;
            }
            String handlerPackage = packageName == null ? "" : packageName;
            UserHandleInfo user = services.user;
            LabelIndexer indexer = (LabelIndexer) services.labelIndexer;
            String label = (String) this.first;
            // Search key and index letter are both derived from the label so the shortcut sorts
            // and searches like other entries.
            AppTypeConverters searchKey = indexer.resolveLabel(label);
            String normalizedLabel = indexer.getIndexLetter(label);
            long now = System.currentTimeMillis();
            long userSerial = user.serialNumber;
            // The entity stores the handler package, user serial, URL, label, search data and
            // creation time; the other arguments are fixed values for this kind of entry.
            ShortcutEntity entry = new ShortcutEntity(0, handlerPackage, "", userSerial, url, "", "",
                  label, searchKey, normalizedLabel, 2, null, now, 4, 0, 0, null, null, 0, 3805440);
            Object result = null;
            // An SQLException is reported and swallowed, so the caller gets null instead of the
            // insert result.
            try {
               result = tracker.insert(entry);
            } catch (SQLException e) {
               ErrorLogger.report(e);
            }
            return result;
         }
         // Delegates to the helper's clear-and-insert with the string and collection slots,
         // returning its result, which may be the suspension marker.
         case 16: {
            SuspendContinuation continuation = (SuspendContinuation) arg;
            DatabaseHelper helper = (DatabaseHelper) this.second;
            return DatabaseHelper.clearAndInsert(helper, (String) this.first, (Collection) this.third, continuation);
         }
         // Weather location dialog tagged WEATHER_LOCATION showing where the location was fixed.
         default: {
            DialogHost2 dialog = (DialogHost2) arg;
            Context context = dialog.context;
            dialog.setTitle(context.getText(R.string.weather_location_fixed));
            dialog.tag = "WEATHER_LOCATION";
            LocationData location = (LocationData) this.second;
            Address address = location.address;
            String addressLine;
            // Uses the first address line when an address exists and has one; otherwise the
            // location's display name is shown.
            if (address == null || (addressLine = address.getAddressLine(0)) == null) {
               addressLine = location.getDisplayName();
            }
            DialogItems.addMessage(dialog, addressLine, false, false, 6);
            CharSequence okText = context.getText(R.string.button_okay);
            WeatherRepository repository = (WeatherRepository) this.first;
            // Confirming runs a repository action for this location, and dismissing runs a
            // separate async action that receives the weak reference.
            DialogItems.setPositiveButton(dialog, okText, null, false, true, false,
                  new RepositoryAction(repository, location, null, 13), 22);
            WeakReference reference = (WeakReference) this.third;
            dialog.setOnDismiss(new AsyncAction(repository, reference, null, 6));
            return unit;
         }
      }
   }
}
