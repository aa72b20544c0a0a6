/*
 * Packs three unrelated callbacks into one UnaryFunction: each constructor records a kind, a
 * target and an int, and invoke casts both its argument and the target to the types that kind
 * expects. Kind 0 fills a sheet about missing icons, kind 1 opens a purchase screen for a view,
 * and any other kind shows a one-button dialog with a setting-enable layout. Every path returns
 * Unit.INSTANCE.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;
import kotlin.Unit;

public final class ActionDispatcher implements UnaryFunction {
    // Selects which of the three actions invoke() runs
    public final int kind;
    /**
     * Holds an IconAssistant, ProPurchaseManager or SuspendBlock depending on kind; invoke casts
     * it without checking, so kind and target only match when both come from the same constructor.
     */
    public final Object target;
    /**
     * Means an icon count, a scheme id or a title string resource id, again depending on kind.
     */
    public final int value;

    public ActionDispatcher(int count, IconAssistant iconAssistant) {
        kind = 0;
        value = count;
        target = iconAssistant;
    }

    public ActionDispatcher(ProPurchaseManager proPurchaseManager, int schemeId) {
        kind = 1;
        target = proPurchaseManager;
        value = schemeId;
    }

    public ActionDispatcher(int labelRes, ButtonHandler continuation) {
        kind = 2;
        value = labelRes;
        // The continuation must also be a SuspendBlock, or this cast throws ClassCastException at
        // construction; invoke later casts it back to ButtonHandler.
        target = (SuspendBlock) continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // The argument must be a DialogBuilder here; any other type throws
                // ClassCastException.
                app.launcher.DialogBuilder MissingIconsResetSheet = (app.launcher.DialogBuilder) obj;
                Context context = MissingIconsResetSheet.context;
                // value both picks the plural form and fills the format argument, so a value of 3
                // gives the plural form for 3 with 3 in the text.
                MissingIconsResetSheet.setTitle(context.getResources().getQuantityString(R.plurals.missing_icons_title, value, Integer.valueOf(value)));
                IconAssistant iconAssistant = (IconAssistant) target;
                // The message names the current icon pack, read through the assistant's package
                // state.
                DialogItems.addMessageItem(MissingIconsResetSheet, context.getString(R.string.missing_icons_message, ((IconPackRepository) iconAssistant.packageState).getIconPackLabel()), false, false, 14);
                boolean assistantEnabled = ((IconPackSettings) iconAssistant.settings).assistantEnabled;
                DialogAction dialogAction = DialogAction.REPLACE_MANUALLY;
                CharSequence text = context.getText(R.string.missing_icons_button_manual);
                DialogItems.addActionItem(MissingIconsResetSheet, dialogAction, text, null, MissingIconsResetSheet.createHeader(R.drawable.ic_ip_act_edit), null, null, false, false, null, null, 1012);
                // The automatic option appears only while the assistant is off; when it is on, the
                // sheet offers just the manual and keep-default actions.
                if (!assistantEnabled) {
                    DialogItems.addActionItem(MissingIconsResetSheet, DialogAction.ENABLE_ICON_ASSISTANT, context.getText(R.string.missing_icons_button_automatic_v2), context.getText(R.string.reset_individual_icons_button_enable_icon_assistant), MissingIconsResetSheet.createHeader(R.drawable.ic_ip_act_pen_tool), null, null, false, false, null, null, 1008);
                }
                DialogItems.addActionItem(MissingIconsResetSheet, DialogAction.USE_DEFAULT_ICONS, context.getText(R.string.missing_icons_button_do_not_replace), null, MissingIconsResetSheet.createHeader(R.drawable.ic_ip_act_clear), null, null, false, false, null, null, 1012);
                break;
            }
            case 1: {
                View view = (View) obj;
                ((ProPurchaseManager) target).openPurchaseScreen(view, value);
                break;
            }
            // Reached for kind 2 and for any kind other than 0 or 1.
            default: {
                app.launcher.DialogHost2 DialogHost = (app.launcher.DialogHost2) obj;
                Context context = DialogHost.context;
                // Here value is a string resource id, so getText turns it into the title.
                DialogHost.setTitle(context.getText(value));
                DialogHost.setContent(R.layout.dialog_content_enable_setting, new SwitchDispatcher(24));
                // Only the positive button gets a label; the stored target is handed back as its
                // ButtonHandler.
                CoroutineLauncher.showDialog(DialogHost, context.getText(R.string.button_okay), null, false, false, false, (ButtonHandler) (SuspendBlock) target, 30);
                // Called last, once title, content and button are set.
                DialogHost.show(null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
