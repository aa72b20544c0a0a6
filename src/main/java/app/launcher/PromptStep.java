/*
 * Packs several unrelated one-shot actions behind one ActionFunction: kind picks the branch in
 * invoke, and payload, extra and amount are read differently in each branch. Kinds 1 to 3 fill in
 * the dialog passed as the argument: an app categorization consent dialog, an icon assistant
 * result dialog, and a morning mode app prompt. Kind 0 runs an app usage collection on the IO
 * dispatcher as a suspend step, and kind 4 and any unlisted kind draw bitmaps through a
 * BitmapDrawer. Callers must pass a payload and extra of the types the chosen kind casts them to,
 * or invoke fails with a ClassCastException.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;

public final class PromptStep implements ActionFunction {
    // Selects which prompt or drawing step run() performs.
    public final int kind;
    /**
     * Its meaning depends on kind: a tint color, a square size in pixels, a minute count, an icon
     * count, a mode value, or a value handed to AppUsageCollector.
     */
    public final int amount;
    public final Object payload;
    public final Object extra;

    /**
     * Fixed to kind 1, the categorization consent dialog, with the permission store as payload and
     * the consent callback as extra.
     */
    public PromptStep(int amount, CategoryPermissionStore categoryPermissionStore, Context2 consentCallback) {
        this.kind = 1;
        this.amount = amount;
        this.payload = categoryPermissionStore;
        this.extra = consentCallback;
    }

    /**
     * The two general constructors differ only in argument order, and both set every field
     * straight from their arguments.
     */
    public PromptStep(Object payload, int amount, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.amount = amount;
        this.extra = extra;
    }

    public PromptStep(Object payload, Object extra, int amount, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object object) {
        Object unit = Unit.INSTANCE;
        Object extra = this.extra;
        int amount = this.amount;
        Object payload = this.payload;
        // The default branch takes every kind not listed below, not just one value.
        switch (this.kind) {
            default: {
                BitmapDrawer bitmapDrawer = (BitmapDrawer) object;
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                Bitmap bitmap = (Bitmap) payload;
                PaintHolder paintHolder = bitmapDrawer.paintHolder;
                ((Paint) paintHolder.paint).setColorFilter(new PorterDuffColorFilter(amount, mode));
                bitmapDrawer.draw(bitmap, (Rect) extra, true);
                ((Paint) paintHolder.paint).setColorFilter(null);
                return unit;
            }
            case 4: {
                BitmapDrawer bitmapDrawer = (BitmapDrawer) object;
                Drawable drawable = (Drawable) payload;
                // The drawable is wrapped at a 0.62 scale, given square amount by amount bounds,
                // and rendered to a bitmap before being drawn.
                ScaledDrawable scaledDrawable = new ScaledDrawable(drawable, 0.62f);
                scaledDrawable.setBounds(0, 0, amount, amount);
                Bitmap rendered = BitmapRenderer.render(scaledDrawable, amount, 2);
                bitmapDrawer.draw(rendered, null, false);
                Launcher launcher = (Launcher) extra;
                Rect rect = BitmapDrawer.computeRect((Bitmap) launcher.ENTERPRISE_PROJECTION, 4, 2, 0, 0);
                // DST_IN keeps the pixels already drawn only where the launcher's mask bitmap is
                // opaque, so the mask must be drawn after the icon and not before.
                PorterDuff.Mode mode = PorterDuff.Mode.DST_IN;
                BitmapDrawer.drawWithMode(bitmapDrawer, (Bitmap) launcher.ENTERPRISE_PROJECTION, rect, mode, false, 8);
                return unit;
            }
            case 3: {
                DialogHost2 promptDialog = (DialogHost2) object;
                IconTarget iconTarget = (IconTarget) extra;
                promptDialog.showAsync(true, true, new InitBillingClient(iconTarget, null));
                String appLabel = (String) payload;
                Object[] titleArgs = new Object[]{appLabel};
                Context context = promptDialog.context;
                promptDialog.setTitle(context.getString(R.string.morning_mode_app_prompt_title, titleArgs));
                StringBuilder message = new StringBuilder();
                // With amount 5 the message opens with the phone use sentence for 5 minutes. With
                // amount 0 or less it opens with just the space appended below, followed by the
                // prompt text.
                if (amount > 0) {
                    message.append(context.getString(R.string.morning_mode_phone_use,
                            context.getResources()
                                    .getQuantityString(R.plurals.duration_minutes_shortest, amount, Integer.valueOf(amount))));
                }
                BuildersKt.setMessage(promptDialog,
                        message.append(' ').append(context.getString(R.string.morning_mode_app_prompt_text)), false, false, 6);
                // The positive button names the app with the same label from payload that the
                // title uses.
                BuildersKt.setPositiveButton$default(promptDialog,
                        context.getString(R.string.morning_mode_app_prompt_button_positive, appLabel), null, false, false, false, null, 62);
                BuildersKt.setNeutralButton$default(promptDialog,
                        context.getText(R.string.morning_mode_app_prompt_button_negative), null, 6);
                return unit;
            }
            case 2: {
                DialogHost2 promptDialog = (DialogHost2) object;
                IconAssistant iconAssistant = (IconAssistant) payload;
                promptDialog.showAsync(true, true, new PenIconLoader(iconAssistant, null));
                Context context = promptDialog.context;
                // The title is a plural chosen by amount, so amount 1 and amount 3 can pick
                // different forms of the icons applied text.
                promptDialog.setTitle(context.getResources()
                        .getQuantityString(R.plurals.icon_assistant_icons_applied_title, amount, Integer.valueOf(amount)));
                BuildersKt.setMessage(promptDialog, context.getText(R.string.icon_assistant_icons_applied_message), false, false, 6);
                promptDialog.tag = "ICON_PACK";
                BuildersKt.setPositiveButton$default(promptDialog, context.getText(R.string.button_great), null, false, false, false, null, 62);
                CharSequence reviewText = context.getText(R.string.review_changes);
                ScreenController screenController = (ScreenController) extra;
                AssistantIconCoroutine assistantIconCoroutine = new AssistantIconCoroutine(iconAssistant, screenController, null, 3);
                // The neutral review button carries a coroutine built from the icon assistant and
                // the screen controller held in extra.
                BuildersKt.setNeutralButton$default(promptDialog, reviewText, assistantIconCoroutine, 2);
                promptDialog.config.cancelable = true;
                return unit;
            }
            case 1: {
                DialogBuilder dialogBuilder = (DialogBuilder) object;
                Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getString(R.string.allow_dialog_title,
                        context.getString(R.string.app_categorization_title)));
                // amount goes through CommonHelpers.minusOne, and the result is checked before any
                // item is added, so an unexpected value throws before the builder is changed.
                int mode = CommonHelpers.minusOne(amount);
                // Only the two known modes are accepted; both show the same items.
                if (mode != 0 && mode != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                DialogItems.addItem(dialogBuilder, new Object(),
                        context.getText(R.string.app_categorization_feature_icon_suggestions_title),
                        context.getText(R.string.app_categorization_feature_icon_suggestions_description_2),
                        dialogBuilder.createHeader(R.drawable.ic_ip_act_suggestion), null, false, false, 432);
                DialogItems.addItem(dialogBuilder, new Object(),
                        context.getText(R.string.app_categorization_improving_suggestions),
                        context.getText(R.string.app_categorization_improving_suggestions_description),
                        dialogBuilder.createHeader(R.drawable.ic_ip_act_clean_up), null, false, false, 432);
                DialogItems.addItem(dialogBuilder, new Object(),
                        context.getString(R.string.app_categorization_notice_privacy),
                        context.getString(R.string.app_categorization_notice_privacy_description_2),
                        dialogBuilder.createHeader(R.drawable.ic_ip_act_shield), new InfoButton(11),
                        false, false, 480);
                HelpLinkClickHandler helpLinkClickHandler = new HelpLinkClickHandler(3, 1, null);
                dialogBuilder.addLinkButton(context.getText(R.string.button_learn_more), helpLinkClickHandler);
                dialogBuilder.addDivider();
                // The note says where the feature can be turned off, built by
                // CPSConstants.getString from the titles pref_title, pref_advanced, analytics and
                // app_categorization_title.
                DialogItems.addNote(dialogBuilder,
                        context.getString(R.string.disable_at_any_time,
                                CPSConstants.getString(context,
                                        R.string.pref_title, R.string.pref_advanced, R.string.analytics,
                                        R.string.app_categorization_title)), true, false, 12);
                CharSequence continueText = context.getText(R.string.button_continue);
                Context2 consentCallback = (Context2) extra;
                CategoryPermissionStore categoryPermissionStore = (CategoryPermissionStore) payload;
                // Continue receives both the permission store and the consent callback, while the
                // cancel action below receives only the store, so the callback is handed only to
                // continue.
                DialogItems.addButton(dialogBuilder, continueText,
                        new DebugActionLambda(categoryPermissionStore, consentCallback, null, 2), 2);
                LauncherSuspendLambda cancelAction = new LauncherSuspendLambda(categoryPermissionStore, null, 2);
                dialogBuilder.addLinkButton(dialogBuilder.context.getText(R.string.button_cancel), cancelAction);
                return unit;
            }
            case 0: {
                Continuation continuation = (Continuation) object;
                DatabaseDaos databaseDaos = (DatabaseDaos) payload;
                Dispatchers coroutineDispatcher = Dispatchers.INSTANCE;
                IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                Collection collection = (Collection) extra;
                // The collection runs through withContext on the IO dispatcher with this
                // continuation. If it suspends, the COROUTINE_SUSPENDED marker is returned so the
                // caller suspends too; otherwise its result is dropped and Unit is returned.
                Object result = BuildersKt.withContext(ioDispatcher,
                        new AppUsageCollector(databaseDaos, collection, amount, null), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
        }
    }
}
