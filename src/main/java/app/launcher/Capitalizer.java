package app.launcher;

import java.util.List;
import java.util.Locale;

import com.google.android.material.shape.CornerTreatment;

import common.CornerStyles;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

/** Kotlin's text and list-builder helpers (CharsKt, StringsKt, CollectionsKt) under the shipped name. */
public final class Capitalizer {

    /** The character in title case, as a string (Char.titlecase(locale)). */
    public static String upperCase(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }

    public static String toUpperCase(char c, Locale locale) {
        return upperCase(c, locale);
    }

    /** Char.isWhitespace(). */
    public static boolean isCapitalizable(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** String.uppercase(): upper case in the root locale. */
    public static String normalize(String s) {
        return s.toUpperCase(Locale.ROOT);
    }

    /** buildList's builder. */
    public static <E> List<E> createList() {
        return CollectionsKt.createListBuilder();
    }

    public static <E> List<E> build(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    /** Material's corner of a corner family (CornerStyles). */
    public static CornerTreatment create(int family) {
        return CornerStyles.create(family);
    }
}
