/*
 * Fills the dialog sheet handed to invoke with one of two Anycons dialogs, picked by kind. Each
 * constructor sets only the fields its dialog reads and leaves the others null. The choice dialog
 * writes the user's pick into the Ref that the creator passed in and still holds.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * The Anycons dialogs of {@link StickerIconLoader}; {@code kind} 0 lists the apps the user voted for
 * (their icons drawn by {@code provider}), 1 asks which icon {@code item} gets and puts the answer
 * (0 the default icon, 1 the Anycons icon) in {@code result}.
 */
public final class IconFetchResult implements ActionFunction {
    public final int kind;
    public final StickerIconLoader owner;
    public final List items;
    public final ShortcutIconProvider provider;
    public final Ref.ObjectRef result;
    public final AppSlot item;

    /**
     * Sets up the choice dialog: it reads result and item, and items and provider stay null.
     */
    public IconFetchResult(int kind, Ref.ObjectRef result, AppSlot item, StickerIconLoader owner) {
        this.kind = kind;
        this.result = result;
        this.item = item;
        this.owner = owner;
        this.items = null;
        this.provider = null;
    }

    /**
     * Sets up the vote list: it reads items, and result and item stay null.
     */
    public IconFetchResult(StickerIconLoader owner, List items, ShortcutIconProvider provider, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.provider = provider;
        this.result = null;
        this.item = null;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a DialogBuilder, or this cast throws ClassCastException.
        DialogBuilder sheet = (DialogBuilder) arg;
        Context context = sheet.context;
        switch (kind) {
            case 0: {
                sheet.setTitle(context.getText(R.string.anycons_voting_title));
                SheetItems.addText(sheet, context.getText(R.string.voting_thanks_dialog_voted_apps), false, false, 14);
                // Adds one row per vote, keyed by the app's package name and titled with its
                // label; each element must be an AppVoteRecord.
                for (Object record : items) {
                    AppVoteRecord vote = (AppVoteRecord) record;
                    SheetItems.addItem(sheet, vote.packageName, vote.label, null, null, null, false, false, 436);
                }
                SheetItems.setPrimaryButton(sheet, context.getText(R.string.button_great), null, 6);
                return Unit.INSTANCE;
            }
            case 1: {
                sheet.setTitle(context.getText(R.string.confirm_choice_dialog_title));
                // Puts the item's label inside the quotation_marks string, then into the
                // description text.
                SheetItems.addText(sheet, context.getString(R.string.confirm_choice_dialog_description,
                        context.getString(R.string.quotation_marks, item.label)), false, false, 14);
                // Preset before any tap, so confirming without tapping a row picks the default
                // icon.
                result.element = 0;
                // Each tap overwrites result, so the last tap wins: tapping Anycons and then
                // Default leaves 0.
                SheetItems.addItem(sheet, 0, context.getText(R.string.option_default), null, null,
                        (Callback8) view -> {
                            result.element = 0;
                            return Unit.INSTANCE;
                        }, false, false, 436);
                SheetItems.addItem(sheet, 1, context.getText(R.string.anycons), null, null,
                        (Callback8) view -> {
                            result.element = 1;
                            return Unit.INSTANCE;
                        }, false, false, 436);
                SheetItems.setPrimaryButton(sheet, context.getText(R.string.button_confirm), null, 2);
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 0 or 1 fails here, not when the object is built.
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
