/*
 * Dispatches one callback on kind, and the three Object fields hold whatever that kind casts them
 * to. The font kinds form a chain. Kind 4 answers a pick on the font sheet; for the scale entry it
 * queues a kind 5 action on the controller's dialogs. Kind 5 fills the scale sheet and installs a
 * kind 6 action as its onSelect, and kind 6 stores the picked scale. The backup kinds 1 and 2
 * build a system chooser and launch it from the sheet's context. Each handled kind returns Unit.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

/**
 * Actions of the font and backup sheets; kind selects one:
 * 1 offers the backup to the cloud storage apps of intents, 2 shares the backup with intent,
 * 4 applies the font the user picked on the font sheet (DialogBuilder.onSelect), or opens the scale choice,
 * 5 fills the scale choice (FontScale.ALL), 6 stores the scale picked there.
 */
public final class ShareAction implements Callback8 {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    /**
     * For the font kinds, payload is the controller whose dialogs queue takes follow-up sheets.
     * extra is the current choice, so picking it again does nothing. Kinds 5 and 6 pass null for
     * it.
     */
    public ShareAction(FontManager fontManager, FontPreferenceController controller, Object currentChoice, int kind) {
        this.kind = kind;
        this.owner = fontManager;
        this.payload = controller;
        this.extra = currentChoice;
    }

    /**
     * For kind 2, payload is the single share intent and extra is the sheet whose context launches
     * the chooser.
     */
    public ShareAction(Object viewModel, Intent intent, DialogBuilder sheet, int kind) {
        this.kind = kind;
        this.owner = viewModel;
        this.payload = intent;
        this.extra = sheet;
    }

    /**
     * The list must hold at least one intent, because invoke reads its first element as the
     * chooser target.
     */
    public ShareAction(Object viewModel, ArrayList intents, DialogBuilder sheet) {
        this.kind = 1;
        this.owner = viewModel;
        this.payload = intents;
        this.extra = sheet;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1: {
                ArrayList<Intent> intents = (ArrayList<Intent>) this.payload;
                Context context = ((DialogBuilder) this.extra).context;
                // With an empty list, get(0) throws IndexOutOfBoundsException before anything is
                // shown.
                Intent chooser = Intent.createChooser(intents.get(0), context.getText(dralalio.launcher.R.string.upload_backup));
                // Intents after the first become EXTRA_INITIAL_INTENTS, which the chooser lists
                // ahead of its own results. For example, three intents give one target plus two
                // initial entries.
                if (intents.size() > 1) {
                    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                            intents.subList(1, intents.size()).toArray(new Parcelable[0]));
                }
                // When the argument is not a View, the chooser launches with a null view.
                IntentLauncher.launch(chooser, context, arg instanceof View ? (View) arg : null);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Context context = ((DialogBuilder) this.extra).context;
                Intent chooser = Intent.createChooser((Intent) this.payload,
                        context.getText(dralalio.launcher.R.string.share_backup));
                IntentLauncher.launch(chooser, context, arg instanceof View ? (View) arg : null);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                FontManager fontManager = (FontManager) this.owner;
                // A null pick, or a pick equal to the current choice, changes nothing.
                if (arg == null || arg.equals(this.extra)) {
                    return kotlin.Unit.INSTANCE;
                }
                // The scale entry opens a second sheet instead of applying a font, and that action
                // carries no current choice.
                if (arg instanceof FontScaleKey) {
                    JobSubmitter.submit(((FontPreferenceController) this.payload).dialogs,
                            new ShareAction(fontManager, (FontPreferenceController) this.payload, null, 5));
                } else if (!((ProBadgeController) fontManager.settings).getProState().available
                        && (arg instanceof CustomFontChoice || arg.equals(new FontChoice(1))
                        || arg.equals(new FontChoice(3)))) {
                    // FontManager takes a custom or Pro font only from a Pro user: the unpaid user gets the Pro offer
                    JobSubmitter.submit(((FontPreferenceController) this.payload).dialogs,
                            new LaunchFailureRunnable(2, fontManager));
                } else if (arg instanceof CustomFontChoice) {
                    File file = ((CustomFontChoice) arg).file;
                    // loadTypeface can return null for a file that does not load; the current font
                    // then stays.
                    Typeface typeface = FontManager.loadTypeface(file);
                    if (typeface != null) {
                        fontManager.setCustomFont(file, typeface);
                    }
                } else if (arg instanceof FontChoice) {
                    // A built-in font goes through the font-change event, with a Launcher given
                    // the controller's dialogs queue.
                    FontEventsKt.launchFontChange(new FontTypeChanged(((FontChoice) arg).fontType), fontManager,
                            new Launcher(fontManager, ((FontPreferenceController) this.payload).dialogs));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                FontManager fontManager = (FontManager) this.owner;
                // Here the argument is the sheet being built, not a pick.
                DialogBuilder sheet = (DialogBuilder) arg;
                sheet.setTitle(sheet.context.getText(dralalio.launcher.R.string.dialog_font_scaling_title));
                for (FontScale scale : FontScale.ALL) {
                    // Mode 2 gives radio tiles. The tile whose scale equals the current main font
                    // scale by exact float comparison starts checked.
                    SheetItems.addSelectable(sheet, 2, scale, sheet.context.getText(scale.labelRes), null, null, null,
                            scale.scale == fontManager.getMainFontScale());
                }
                sheet.onSelect = new ShareAction(fontManager, (FontPreferenceController) this.payload, null, 6);
                // The sheet dismisses as soon as a scale is picked.
                sheet.closeOnSelect = true;
                return kotlin.Unit.INSTANCE;
            }
            case 6:
                ((FontManager) this.owner).preferences.edit()
                        .putFloat("dralalio.launcher.key.MAIN_FONT_SCALE", ((FontScale) arg).scale).apply();
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind other than 1, 2, 4, 5 or 6 fails at once.
                throw new IllegalArgumentException("ShareAction: unknown kind " + this.kind);
        }
    }
}
