/*
 * Runs a one-argument action chosen by the kind fixed at construction. invoke casts its argument
 * to the type that kind expects, then either returns a value read from it or changes it and
 * returns Unit. Kinds 0 to 8 append one provider key to an InjectionState's items. Several kinds
 * drive a ProgressAnimator, some configure a DialogHost2, and the rest return a label, title or
 * serialized text. Each case casts without checking, so a caller must pair each kind with an
 * argument of the matching type or get a ClassCastException.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

import java.util.Collection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ActionDispatcher4
implements ActionFunction {
    // Selects which of the merged action bodies apply() runs.
    public final int kind;
    /**
     * Any int is accepted with no range check; values outside 0 to 28 reach the default branch of
     * invoke.
     */
    public ActionDispatcher4(int i) {
        this.kind = i;
    }

@Override
public final Object invoke(Object object) {
    // Kind 0 has no body inside the switch, so it drops out of it and runs the code that follows.
    switch (this.kind) {
        // Negative kinds and those above 28 also land here, so a wrong kind does not fail but
        // animates with these values.
        default: {
            ProgressAnimator animator = (ProgressAnimator)object;
            animator.animate(0.1f, 3, 100);
            return Unit.INSTANCE;
        }
        case 28: {
            ProgressAnimator animator = (ProgressAnimator)object;
            animator.animate(0.1f, 1, 10);
            return Unit.INSTANCE;
        }
        case 27: {
            ProgressAnimator animator = (ProgressAnimator)object;
            animator.animate(0.3f, 7, 180);
            return Unit.INSTANCE;
        }
        case 26: {
            ProgressAnimator animator = (ProgressAnimator)object;
            animator.animate(0.1f, 5, 100);
            // A second animate call on the same animator follows the first, in the order written;
            // case 24 does the same with its own values.
            animator.animate(0.1f, 6, 0);
            return Unit.INSTANCE;
        }
        case 25: {
            ProgressAnimator animator = (ProgressAnimator)object;
            // Makes the same call as case 10.
            animator.animate(0.1f, 3, 0);
            return Unit.INSTANCE;
        }
        case 24: {
            ProgressAnimator animator = (ProgressAnimator)object;
            animator.animate(0.1f, 4, 0);
            animator.animate(0.33f, 1, 10);
            return Unit.INSTANCE;
        }
        case 23: {
            // Returns the item's label, the same as case 15.
            return ((LabeledItem)object).getLabel();
        }
        case 22: {
            Refreshable refreshable = (Refreshable)object;
            refreshable.refresh();
            return Unit.INSTANCE;
        }
        case 21: {
            // Identity: returns the argument with no cast, so any type, including null, passes
            // through.
            return object;
        }
        case 20: {
            // The serialized form is returned typed as CharSequence.
            return (CharSequence)((NldConfig.NldVariant)object).getSerialized();
        }
        case 19: {
            DialogHost2 config = (DialogHost2)object;
            String string = "SIGN_IN";
            // Tags the dialog SIGN_IN, gives it a loading title and DialogContent preferences, and
            // makes it non-cancelable.
            config.tag = string;
            Context context = config.context;
            config.setTitle(context.getText(R.string.loading));
            config.setPreferences(new DialogContent(3, 1, null));
            config.cancelable = false;
            return Unit.INSTANCE;
        }
        case 18: {
            DialogHost2 config = (DialogHost2)object;
            Context context = config.context;
            // withTitle takes the context, both string resources and the config; its return value
            // becomes the message passed to setMessage.
            CharSequence text = DialogTexts.withTitle(context, R.string.account_remove_email_confirmation_dialog_title, config, R.string.account_remove_email_confirmation_dialog_text);
            // Under Kotlin's $default convention, mask 6 marks the two false arguments as unset,
            // so their defaults apply instead.
            CommonHelpers.setMessage$default(config, text, false, false, 6);
            text = context.getText(R.string.account_remove_email);
            boolean z = true;
            // Mask 58 clears one bit that 62 sets, so unlike cases 16, 14 and 11, the passed true
            // is used rather than its default.
            CommonHelpers.addButtons$default(config, text, null, z, false, false, null, 58);
            // Sets the dismiss callback to null.
            config.setOnDismiss(null);
            return Unit.INSTANCE;
        }
        case 17: {
            DialogHost2 config = (DialogHost2)object;
            Context context = config.context;
            // Same steps as case 18, with the sign-out title, text and button.
            CharSequence text = DialogTexts.withTitle(context, R.string.are_you_sure, config, R.string.account_sign_out_description);
            CommonHelpers.setMessage$default(config, text, false, false, 6);
            text = context.getText(R.string.account_sign_out);
            boolean z = true;
            CommonHelpers.addButtons$default(config, text, null, z, false, false, null, 58);
            config.setOnDismiss(null);
            return Unit.INSTANCE;
        }
        case 16: {
            DialogHost2 config = (DialogHost2)object;
            Context context = config.context;
            CharSequence text = DialogTexts.withTitle(context, R.string.purchase_failed_button_contact, config, R.string.restore_purchase_contact_support);
            CommonHelpers.setMessage$default(config, text, false, false, 6);
            text = context.getText(R.string.button_okay);
            // Mask 62 marks every argument after the text as unset, so the nulls and falses passed
            // here are replaced by defaults.
            CommonHelpers.addButtons$default(config, text, null, false, false, false, null, 62);
            return Unit.INSTANCE;
        }
        case 15: {
            return ((LabeledItem)object).getLabel();
        }
        case 14: {
            DialogHost2 config = (DialogHost2)object;
            Context context = config.context;
            CharSequence text = context.getText(R.string.restore_membership);
            config.setTitle(text);
            text = context.getText(R.string.restore_purchase_description);
            String string = "https://help.app.example/article/138-restore-purchase";
            // Shows the description together with a help-article link instead of a plain message.
            config.setLink(text, string);
            text = context.getText(R.string.button_continue);
            CommonHelpers.addButtons$default(config, text, null, false, false, false, null, 62);
            config.setOnDismiss(null);
            return Unit.INSTANCE;
        }
        case 13: {
            ProgressAnimator animator = (ProgressAnimator)object;
            // Cases 12 and 13 make the identical call.
            animator.animate(0.33f, 1, 10);
            return Unit.INSTANCE;
        }
        case 12: {
            ProgressAnimator animator = (ProgressAnimator)object;
            animator.animate(0.33f, 1, 10);
            return Unit.INSTANCE;
        }
        case 11: {
            DialogHost2 config = (DialogHost2)object;
            Context context = config.context;
            CharSequence text = DialogTexts.withTitle(context, R.string.niagara_button_configure_title, config, R.string.niagara_button_configure_summary);
            CommonHelpers.setMessage$default(config, text, false, false, 6);
            text = context.getText(R.string.button_okay);
            CommonHelpers.addButtons$default(config, text, null, false, false, false, null, 62);
            return Unit.INSTANCE;
        }
        case 10: {
            ProgressAnimator animator = (ProgressAnimator)object;
            animator.animate(0.1f, 3, 0);
            return Unit.INSTANCE;
        }
        case 9: {
            // The holder's value must be an IconTarget for the cast to succeed; its title is
            // returned.
            return ((IconTarget)((ValueHolder)object).value).title;
        }
        case 8: {
            InjectionState state = (InjectionState)object;
            // CollectionsKt.plus returns a new list with the key appended, so items is reassigned,
            // not mutated, and a repeat call adds the same key again.
            state.items = CollectionsKt.plus((Collection)state.items, ProviderKeys.keyFor(NinthBoundType.class));
            return Unit.INSTANCE;
        }
        case 7: {
            InjectionState state = (InjectionState)object;
            // Same append pattern as case 8; cases 6 to 1 follow it with their own classes.
            state.items = CollectionsKt.plus((Collection)state.items, ProviderKeys.keyFor(Sentinel.class));
            return Unit.INSTANCE;
        }
        case 6: {
            InjectionState state = (InjectionState)object;
            state.items = CollectionsKt.plus((Collection)state.items, ProviderKeys.keyFor(Client.class));
            return Unit.INSTANCE;
        }
        case 5: {
            InjectionState state = (InjectionState)object;
            state.items = CollectionsKt.plus((Collection)state.items, ProviderKeys.keyFor(SixthBoundType.class));
            return Unit.INSTANCE;
        }
        case 4: {
            InjectionState state = (InjectionState)object;
            state.items = CollectionsKt.plus((Collection)state.items, ProviderKeys.keyFor(Marker10.class));
            return Unit.INSTANCE;
        }
        case 3: {
            InjectionState state = (InjectionState)object;
            state.items = CollectionsKt.plus((Collection)state.items, ProviderKeys.keyFor(FourthBoundType.class));
            return Unit.INSTANCE;
        }
        case 2: {
            InjectionState state = (InjectionState)object;
            state.items = CollectionsKt.plus((Collection)state.items, ProviderKeys.keyFor(ThirdBoundType.class));
            return Unit.INSTANCE;
        }
        case 1: {
            InjectionState state = (InjectionState)object;
            state.items = CollectionsKt.plus((Collection)state.items, ProviderKeys.keyFor(Events.class));
            return Unit.INSTANCE;
        }
        case 0: 
    }
    // Reached only for kind 0, because every other branch of the switch returns.
    InjectionState state = (InjectionState)object;
    state.items = CollectionsKt.plus((Collection)state.items, ProviderKeys.keyFor(FirstBoundType.class));
    return Unit.INSTANCE;
}
}
