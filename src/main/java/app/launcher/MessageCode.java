/*
 * Acts as one ActionFunction whose behavior is picked by the opcode fixed at construction: invoke
 * casts the receiver to the type that opcode expects and either builds and returns a value or
 * configures the receiver in place and returns Unit.INSTANCE. Opcodes 0 to 6 build visuals from a
 * Context (ActionIcon objects, a tinted drawable, a six-option survey page). Opcodes 11, 12, 22
 * and 28 read or format data from the receiver, and 16 returns a constant. Most of the rest fill a
 * DialogHost2 or DialogBuilder with title, message, icon, loading state or buttons. A receiver of
 * the wrong type fails its cast with ClassCastException, and any opcode outside 0 to 28 falls to
 * disposing the receiver.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.Map;
import kotlin.Unit;

/**
 * Holds no state but the opcode and invoke never changes it, so one instance can serve any number
 * of invoke calls.
 */
public final class MessageCode implements ActionFunction {

    /**
     * Selects the branch in invoke; values 0 to 28 each have a case, and any other int, negative
     * ones included, reaches the default branch that disposes the receiver.
     */
    public final int opcode;

    public MessageCode(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Shared return value for every branch that acts on the receiver instead of producing a
        // result.
        Unit unit = Unit.INSTANCE;
        switch (opcode) {
            // Opcodes 0 and 1 differ only in the foreground resource; both pair it with a plain
            // white ColorDrawable background and pass the same true and 8 to ActionIcon.
            case 0: {
                Context context = (Context) receiver;
                Drawable yLowerCaseLogo = DrawableLoader2.load(context, R.drawable.ic_logo_youtube_foreground);
                return new ActionIcon((Drawable)(new ColorDrawable(Color.WHITE)), yLowerCaseLogo, true, 8);
            }
            case 1: {
                Context context = (Context) receiver;
                Drawable icon = DrawableLoader2.load(context, R.drawable.ic_logo_google_translate_foreground);
                return new ActionIcon((Drawable)(new ColorDrawable(Color.WHITE)), icon, true, 8);
            }
            case 2: {
                Context context = (Context) receiver;
                Drawable icon = DrawableLoader2.load(context, R.drawable.ic_logo_wolfram_alpha_foreground);
                // Unlike 0 and 1, the background color is resolved from a color resource against
                // the same Context, so it comes from that Context's resources.
                Drawable background = (Drawable)(new ColorDrawable(ColorResolver.resolve(context, R.color.wolfram_alpha)));
                return new ActionIcon(background, icon, true, 8);
            }
            // Opcodes 3 and 4 run identical code; each call builds a fresh ActionIcon with the
            // niagara_ocean background and the launcher foreground.
            case 3: {
                Context context = (Context) receiver;
                Drawable wrappedDrawable = (Drawable)(new ColorDrawable(ColorResolver.resolve(context, R.color.niagara_ocean)));
                Drawable icon = DrawableLoader2.load(context, R.drawable.ic_launcher_foreground);
                return new ActionIcon(wrappedDrawable, icon, true, 8);
            }
            case 4: {
                Context context = (Context) receiver;
                Drawable wrappedDrawable = (Drawable)(new ColorDrawable(ColorResolver.resolve(context, R.color.niagara_ocean)));
                Drawable icon = DrawableLoader2.load(context, R.drawable.ic_launcher_foreground);
                return new ActionIcon(wrappedDrawable, icon, true, 8);
            }
            case 5: {
                Context context = (Context) receiver;
                // Returns a bare Drawable, not an ActionIcon: the loaded icon goes through
                // BitmapRenderer.wrap, the tint resolved from the onBackgroundColor theme
                // attribute is set on that wrapped result, and the wrapped result is what callers
                // receive.
                Drawable unwrappedDrawable = DrawableLoader2.load(context, R.drawable.ic_ip_cat_music);
                int color = AttributeResolver.resolveAttr(context, R.attr.onBackgroundColor, null, 6);
                Drawable wrappedDrawable = BitmapRenderer.wrap(unwrappedDrawable);
                BitmapRenderer.setTint(wrappedDrawable, color);
                return wrappedDrawable;
            }
            case 6: {
                Context context = (Context) receiver;
                // Options run from VERY_DISSATISFIED to VERY_SATISFIED, six in all; only the two
                // ends use the constructor that also takes a description text, while the four
                // middle ones pass their icon followed by 4. All texts are read through getText on
                // each call, so they come from that Context's resources.
                return new SurveyPage(SurveyQuestionType.PHONE_SATISFACTION, null, context.getText(R.string.wi_survey_phone_satisfaction_title), null, ListFactory.listOf(new SurveyOption[]{new SurveyOption(SurveyResponseType.VERY_DISSATISFIED, context.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied), context.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied_description), R.drawable.ic_ip_act_sentiment_very_dissatisfied), new SurveyOption(SurveyResponseType.DISSATISFIED, context.getText(R.string.wi_survey_phone_satisfaction_option_dissatisfied), R.drawable.ic_ip_act_sentiment_dissatisfied, 4), new SurveyOption(SurveyResponseType.SLIGHTLY_DISSATISFIED, context.getText(R.string.wi_survey_phone_satisfaction_option_slightly_dissatisfied), R.drawable.ic_ip_act_sentiment_slightly_dissatisfied, 4), new SurveyOption(SurveyResponseType.SLIGHTLY_SATISFIED, context.getText(R.string.wi_survey_phone_satisfaction_option_slightly_satisfied), R.drawable.ic_ip_act_sentiment_slightly_satisfied, 4), new SurveyOption(SurveyResponseType.SATISFIED, context.getText(R.string.wi_survey_phone_satisfaction_option_satisfied), R.drawable.ic_ip_act_sentiment_satisfied, 4), new SurveyOption(SurveyResponseType.VERY_SATISFIED, context.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied), context.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied_description), R.drawable.ic_ip_act_sentiment_very_satisfied)}), 186);
            }
            case 7: {
                DialogHost2 host = (DialogHost2) receiver;
                Context context = host.context;
                // Opcodes 7, 14, 15, 18, 23 and 24 share one pattern: Helpers.applyText gets two
                // string ids and the host, its CharSequence becomes the message, and then a single
                // button is added, with the message always added before the button.
                CharSequence charsequence = Helpers.applyText(context, R.string.wi_survey_unwanted_overall_app_use_prompt, host, R.string.dialog_weather_location_no_results);
                // The same two false flags are passed to both showMessage and showButton, keeping
                // those arguments in step across the two calls.
                boolean flag = false;
                boolean flag1 = false;
                CoroutineLauncher.showMessage(host, charsequence, flag, flag1, 6);
                charsequence = context.getText(R.string.button_okay);
                CoroutineLauncher.showButton(host, charsequence, null, false, flag, flag1, null, 62);
                return unit;
            }
            case 8: {
                DialogHost2 dialogHost2 = (DialogHost2) receiver;
                Context context = dialogHost2.context;
                // Opcodes 8 and 10 build the same thank-you dialog and differ only in the body
                // string: title text, heart icon, message, then an okay button, in that order.
                dialogHost2.setMessage(context.getText(R.string.thank_you));
                CoroutineLauncher.showIcon(dialogHost2, R.drawable.ic_ip_act_heart, true, 2);
                CharSequence text;
                boolean flag = false;
                boolean flag1 = false;
                text = context.getText(R.string.wellbeing_initiative_thank_you);
                CoroutineLauncher.showMessage(dialogHost2, text, flag, flag1, 6);
                CoroutineLauncher.showButton(dialogHost2, context.getText(R.string.button_okay), null, false, flag, flag1, null, 62);
                return unit;
            }
            case 9: {
                DialogHost2 dialogHost2 = (DialogHost2) receiver;
                Context context = dialogHost2.context;
                CharSequence charSequence = Helpers.applyText(context, R.string.wi_survey_stop_receiving_surveys_title, dialogHost2, R.string.wi_survey_stop_receiving_surveys_message);
                boolean flagOne = false;
                boolean flagTwo = false;
                CoroutineLauncher.showMessage(dialogHost2, charSequence, flagOne, flagTwo, 6);
                charSequence = context.getText(R.string.button_confirm);
                // After the confirm button the listener is cleared with null; opcode 26 ends the
                // same way.
                CoroutineLauncher.showButton(dialogHost2, charSequence, null, flagOne, flagTwo, false, null, 62);
                dialogHost2.setListener(null);
                return unit;
            }
            case 10: {
                DialogHost2 dialogHost2 = (DialogHost2) receiver;
                Context context = dialogHost2.context;
                dialogHost2.setMessage(context.getText(R.string.thank_you));
                CoroutineLauncher.showIcon(dialogHost2, R.drawable.ic_ip_act_heart, true, 2);
                CharSequence text;
                boolean flag = false;
                boolean flag1 = false;
                text = context.getText(R.string.survey_thank_you);
                CoroutineLauncher.showMessage(dialogHost2, text, flag, flag1, 6);
                CoroutineLauncher.showButton(dialogHost2, context.getText(R.string.button_okay), null, false, flag, flag1, null, 62);
                return unit;
            }
            case 11:
                // Opcodes 11, 12 and 22 return the receiver's title as is; 11 and 22 read a field
                // while 12 calls a method.
                return ((MediaStyle) receiver).title;
            case 12:
                return ((AlertCollection) receiver).title();
            case 13: {
                DialogHost2 host = (DialogHost2) receiver;
                host.setMessage(host.context.getText(R.string.create_backup_loading_dialog_title));
                // Opcodes 13 and 25 both make the host non-cancelable through its config and add
                // no button; 13 sets the flag before showLoading and 25 sets it after.
                host.config.cancelable = false;
                CoroutineLauncher.showLoading(host);
                return unit;
            }
            case 14: {
                DialogHost2 host = (DialogHost2) receiver;
                Context context = host.context;
                CharSequence charsequence = Helpers.applyText(context, R.string.backup_restore_failed, host, R.string.backup_restore_failed_cause_invalid_file);
                boolean flag = false;
                boolean flag1 = false;
                CoroutineLauncher.showMessage(host, charsequence, flag, flag1, 6);
                charsequence = context.getText(R.string.button_okay);
                CoroutineLauncher.showButton(host, charsequence, null, false, flag, flag1, null, 62);
                return unit;
            }
            case 15: {
                DialogHost2 host = (DialogHost2) receiver;
                Context context = host.context;
                CharSequence charsequence = Helpers.applyText(context, R.string.backup_restore_successful, host, R.string.restart_launcher_to_apply_changes);
                boolean flag = false;
                boolean flag1 = false;
                CoroutineLauncher.showMessage(host, charsequence, flag, flag1, 6);
                charsequence = context.getText(R.string.button_okay);
                CoroutineLauncher.showButton(host, charsequence, null, false, flag, flag1, null, 62);
                return unit;
            }
            case 16: {
                // Ignores the receiver and returns the boxed Long 400 on every call.
                return 400L;
            }
            case 17: {
                DialogBuilder sheet = (DialogBuilder) receiver;
                Context context = sheet.context;
                // Builds a choice sheet: title, prompt message, then two options keyed by
                // Screen.HOME and Screen.ALL, each with a header that sheet.createHeader builds
                // from its own drawable.
                sheet.setTitle(context.getText(R.string.pop_up_location_selection_title));
                CharSequence charsequence = context.getText(R.string.pop_up_location_selection_prompt);
                boolean flag = false;
                boolean flag1 = false;
                DialogItems.addMessage(sheet, charsequence, flag, flag1, 14);
                DialogItems.addOption(sheet, Screen.HOME, context.getText(R.string.pop_up_location_selection_favorites), null, sheet.createHeader(R.drawable.ic_ip_act_star), null, null, false, false, null, null, 1012);
                DialogItems.addOption(sheet, Screen.ALL, context.getText(R.string.pop_up_location_selection_all_apps), null, sheet.createHeader(R.drawable.ic_ip_act_alphabet), null, null, false, false, null, null, 1012);
                return unit;
            }
            case 18: {
                DialogHost2 host = (DialogHost2) receiver;
                Context context = host.context;
                CharSequence charsequence = Helpers.applyText(context, R.string.error_unknown, host, R.string.error_font_invalid);
                boolean flag = false;
                boolean flag1 = false;
                CoroutineLauncher.showMessage(host, charsequence, flag, flag1, 6);
                charsequence = context.getText(R.string.button_okay);
                CoroutineLauncher.showButton(host, charsequence, null, false, flag, flag1, null, 62);
                return unit;
            }

            case 19: {
                DialogHost2 dialog = (DialogHost2) receiver;
                // Uses literal strings instead of resources and adds no button, so the title and
                // this message are the only content set.
                dialog.setMessage("Haptics Playground");
                CoroutineLauncher.showMessage(dialog, "No vibrator found", false, false, 6);
                return unit;
            }
            case 20: {
                // No receiver is accepted for this opcode
                if (receiver == null) {
                    HomeActivity.Companion companion = HomeActivity.Companion;
                    // In Java, throw null raises a NullPointerException, so no path through opcode
                    // 20 returns normally.
                    throw null;
                }
                throw new ClassCastException();
            }
            case 21: {
                ((Refreshable2) receiver).refresh();
                return unit;
            }
            case 22: {
                return ((IconTarget) receiver).title;
            }
            case 23: {
                DialogHost2 host = (DialogHost2) receiver;
                Context context = host.context;
                CharSequence charsequence = Helpers.applyText(context, R.string.invite_accepting_failed_title, host, R.string.invite_accepting_failed_restricted);
                boolean flag = false;
                boolean flag1 = false;
                CoroutineLauncher.showMessage(host, charsequence, flag, flag1, 6);
                charsequence = context.getText(R.string.button_learn_more);
                // Unlike the other single-button dialogs, this one passes a ButtonAction built
                // from 3, 2 and null, and 30 in place of 62.
                CoroutineLauncher.showButton(host, charsequence, null, false, flag, flag1, new ButtonAction(3, 2, null), 30);
                return unit;
            }
            case 24: {
                DialogHost2 host = (DialogHost2) receiver;
                Context context = host.context;
                CharSequence charsequence = Helpers.applyText(context, R.string.account_please_enter_email, host, R.string.invite_provide_email);
                boolean flag = false;
                boolean flag1 = false;
                CoroutineLauncher.showMessage(host, charsequence, flag, flag1, 6);
                charsequence = context.getText(R.string.button_continue);
                CoroutineLauncher.showButton(host, charsequence, null, false, flag, flag1, null, 62);
                return unit;
            }
            case 25: {
                DialogHost2 dialogHost2 = (DialogHost2) receiver;
                dialogHost2.setMessage(dialogHost2.context.getText(R.string.loading));
                CoroutineLauncher.showLoading(dialogHost2);
                dialogHost2.config.cancelable = false;
                return unit;
            }
            case 26: {
                DialogHost2 dialogHost2 = (DialogHost2) receiver;
                Context context = dialogHost2.context;
                CharSequence obj = Helpers.applyText(context, R.string.pref_switch_launcher, dialogHost2, R.string.niagara_launcher);
                // The preview item is added first, built from a WallpaperActionHandler holding a
                // ShortcutAction and the applyText result, so that text goes to the preview; the
                // message shown below it comes from error_shortcut_not_default.
                dialogHost2.addItem(R.layout.dialog_content_shortcut_preview, new WallpaperActionHandler(new ShortcutAction(2, null), obj));
                CharSequence text = context.getText(R.string.error_shortcut_not_default);
                boolean n = false;
                boolean hasIcon = false;
                CoroutineLauncher.showMessage(dialogHost2, text, hasIcon, n, 6);
                text = context.getText(R.string.button_okay);
                CoroutineLauncher.showButton(dialogHost2, text, null, false, hasIcon, n, null, 62);
                dialogHost2.setListener(null);
                return unit;
            }
            case 27: {
                JsonElementBuilder jsonElementBuilder = (JsonElementBuilder) receiver;
                // Registers five JSON element names, each with a DeferredFactory around an
                // AnimatorListenerCounter whose opcodes run from 9 to 13 in the same order as the
                // names.
                JsonElementBuilder.register(jsonElementBuilder, "JsonPrimitive", new DeferredFactory(new AnimatorListenerCounter(9)));
                JsonElementBuilder.register(jsonElementBuilder, "JsonNull", new DeferredFactory(new AnimatorListenerCounter(10)));
                JsonElementBuilder.register(jsonElementBuilder, "JsonLiteral", new DeferredFactory(new AnimatorListenerCounter(11)));
                JsonElementBuilder.register(jsonElementBuilder, "JsonObject", new DeferredFactory(new AnimatorListenerCounter(12)));
                JsonElementBuilder.register(jsonElementBuilder, "JsonArray", new DeferredFactory(new AnimatorListenerCounter(13)));
                return unit;
            }
            case 28: {
                Map.Entry entry = (Map.Entry) receiver;
                // The key must be a String and the value a JsonValue, or these casts throw
                // ClassCastException.
                String str = (String) entry.getKey();
                JsonValue value = (JsonValue) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The result is whatever appendEscaped writes for the key, then ':', then the
                // value; for key k and value v that is the escaped k, a colon and v.toString().
                // StringBuilder.append(Object) uses String.valueOf, so a null value prints as
                // null.
                JsonEscaper.appendEscaped(str, sb);
                return sb.append(':').append(value).toString();
            }
            default: {
                ((Disposable) receiver).dispose();
                return unit;
            }
        }
    }
}
