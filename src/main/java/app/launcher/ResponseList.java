package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Small callbacks under one class, told apart by {@code kind}, each holding the two objects it
 * was made with: 17 the reflective ICU transliterator ({@code first} the
 * android.icu.text.Transliterator instance, {@code second} its transliterate(String) method).
 */
public final class ResponseList implements IcuSupport {
    public final Object first;
    public final int kind;
    public final Object second;
    /** The file holder TaskWrapper reads back. */
    public Object items;

    public ResponseList(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public String transliterate(String text) {
        if (this.kind != 17) {
            throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
        try {
            return (String) ((Method) this.second).invoke(this.first, text);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Transliteration failed", e);
        }
    }
}
