package app.launcher;

public final class FeedKey {

    public static final NoOpPlaceholder Companion;


    static {
        Companion = new NoOpPlaceholder();
    }


    public final int sub;
    public final int typ;
    /** The sub id under the name the item comparators read. */
    public final int id;


    public FeedKey(final int sub, final int typ) {
        this.sub = sub;
        this.typ = typ;
        this.id = sub;
    }

    /** The key of a packed value (see packedValue): the type in the top byte, the sub id below it. */
    public FeedKey(final int packedValue) {
        this(packedValue & 0xFFFFFF, packedValue >>> 24);
    }

    /** The row id of the item (the sub id). */
    public final int getId() {
        return this.sub;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (other instanceof FeedKey) {
            FeedKey feedKey = (FeedKey) other;
            if (this.sub == feedKey.sub) {
                if (this.typ == feedKey.typ) {
                    return true;
                }
            }
        }

        return false;
    }


    @Override
    public int hashCode() {
        return this.packedValue();
    }


    @Override
    public String toString() {
        return "Iid(typ=" + this.typ + ", sub=" + this.sub + ")";
    }


    /** The key's hash (its packed value), as the shortcut groups mix it into theirs. */
    public final int hashValue() {
        return this.packedValue();
    }

    /** The hash code (the packed value), under the name AppUse reads it by. */
    public final int computeHash() {
        return this.packedValue();
    }

    // The type goes into the top byte, the sub id is added below it
    public final int packedValue() {
        return (this.typ << 24) + this.sub;
    }
}
