package app;

import kotlin.enums.EnumEntries;

/** Kotlin's EnumEntries: the entries of an enum as an immutable list. */
public interface EnumValueList<E extends Enum<E>> extends EnumEntries<E> {
}
