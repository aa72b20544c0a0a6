package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;

import kotlin.Unit;

/**
 * The font sheet of the Look settings (ListLoadTask hands it on as kind 11): kind 11 fills it as
 * DialogContinuation kind 11 with the loaded font files; kind 12 is a font's tile, which makes that font the custom font.
 */
public final class FontListBlockRun implements Callback8 {
    public final Launcher host;
    public final int kind;
    public final Object value;

    public FontListBlockRun(Launcher host, int kind, Object value) {
        this.host = host;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        FontManager fontManager = this.host.fontManager;
        switch (this.kind) {
            case 11: {
                // the font sheet of DialogContinuation kind 11, over the font files found
                java.util.ArrayList<java.io.File> files = new java.util.ArrayList<>();
                for (Font font : (List<Font>) this.value) {
                    files.add(font.file);
                }
                ActionJobQueue dialogs = ((SessionJobRunner) this.host.host).actionJobQueue;
                return new DialogContinuation(new FontPreferenceController(fontManager, dialogs), 11, files).invoke(arg);
            }
            case 12: {
                Font font = (Font) this.value;
                fontManager.setCustomFont(font.file, FontManager.loadTypeface(font.file));
                return Unit.INSTANCE;
            }
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
