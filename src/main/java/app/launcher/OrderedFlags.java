package app.launcher;

public final class OrderedFlags implements Comparable {
    public final boolean primary;
    public final boolean secondary;

    public OrderedFlags(FlagSet flagSet, int i) {
        this.primary = (flagSet.bits & 1) != 0;
        this.secondary = FragmentUtils.shouldRetain(i, false);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        OrderedFlags orderedFlags = (OrderedFlags) obj;
        return OrderingHolder.INSTANCE.compare(this.secondary, orderedFlags.secondary).compare(this.primary, orderedFlags.primary).result();
    }
}
