/*
 * Transliterates text with the ICU Transliterator it was built with, once transliterate is called.
 * The only kind it handles is 1; any other kind makes transliterate throw SwitchCaseException
 * carrying that kind, even when a transliterator was given.
 */
package app.launcher;

import android.icu.text.Transliterator;

import dralalio.launcher.util.SwitchCaseException;

/** An ICU transliterator reached directly (kind 1, Android 10 and later). */
public final class TransliteratorWrapper implements IcuSupport {
    public final int kind;
    public final Transliterator transliterator;

    public TransliteratorWrapper(int kind, Transliterator transliterator) {
        this.kind = kind;
        this.transliterator = transliterator;
    }

    @Override
    public final String transliterate(String text) {
        if (this.kind != 1) {
            throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
        return this.transliterator.transliterate(text);
    }
}
