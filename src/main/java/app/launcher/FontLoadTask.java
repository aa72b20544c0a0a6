package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * "Add custom font" of the font sheet (LauncherSuspendLambda kind 7): kind 1 opens the file picker, whose font
 * is copied into files/fonts and added (FontChangeCoroutine); kind 2 is a type's tile, which switches the
 * launcher to that type.
 */
public final class FontLoadTask implements Callback8 {
    public final FontManager fontManager;
    public final Launcher host;
    public final int kind;
    public final int fontType;

    public FontLoadTask(FontManager fontManager, Launcher host, int kind) {
        this(fontManager, host, kind, -1);
    }

    public FontLoadTask(FontManager fontManager, Launcher host, int kind, int fontType) {
        this.fontManager = fontManager;
        this.host = host;
        this.kind = kind;
        this.fontType = fontType;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1: {
                // "Add custom font": the page gives way to the file picker (FontEventsKt.pickCustomFont)
                DialogBuilder sheet = (DialogBuilder) arg;
                sheet.setTitle(sheet.context.getText(R.string.font_add_custom_font));
                sheet.dismiss(Decision.NEGATIVE, this.fontManager.callback);
                Function2<Object, Continuation<? super Unit>, Object> pick = (scope, continuation) ->
                        FontEventsKt.pickCustomFont(this.fontManager, this.host, continuation);
                CoroutineLauncher.launch(this.fontManager.callback, null, 0, pick, 3);
                return Unit.INSTANCE;
            }
            case 2:
                if (this.fontManager.getFontType() != this.fontType) {
                    this.fontManager.setFontType(this.fontType);
                    LazyFactory.notifyChanged(this.fontManager.notifier, "font_changed");
                }
                return Unit.INSTANCE;
            default:
                throw new SwitchCaseException(this.kind);
        }
    }

    private void addType(DialogBuilder sheet, int type, CharSequence name, int current) {
        SheetItems.addSelectable(sheet, 2, Integer.valueOf(type), name, null, null,
                new FontLoadTask(this.fontManager, this.host, 2, type), type == current);
    }
}
