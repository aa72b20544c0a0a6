package app;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The entries of an enum from its values(), held by Kotlin's own EnumEntries list. */
public final class ArrayEnumValueList<E extends Enum<E>> extends AbstractList<E> implements EnumValueList<E> {
    public final EnumEntries<E> entries;

    public ArrayEnumValueList(E[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
