/*
 * Read-only set view built from a CompactImmutableMap and a FlatPairList. Membership looks the key
 * up in the map and counts any non-null value as present, and size comes from the map, while
 * iteration, asList and array copying go to the list.
 */
package app.launcher;

public final class ImmutableKeySet extends BaseImmutableSet {
    public final transient CompactImmutableMap map;
    public final transient FlatPairList list;

    public ImmutableKeySet(CompactImmutableMap map, FlatPairList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public ReadOnlyIterator readOnlyIterator() {
        return list.listIterator(0);
    }

    @Override
    public EventList asList() {
        return list;
    }

    @Override
    public boolean contains(Object obj) {
        return map.get(obj) != null;
    }

    @Override
    public boolean isPartialView() {
        // Always true, since the set only views the map and list it was given.
        return true;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public int copyIntoArray(int offset, Object[] dest) {
        return list.copyIntoArray(offset, dest);
    }
}
