package app.launcher;

public final class FeedKey {

    public static final NoOpPlaceholder Companion;


    static {
        Companion = new NoOpPlaceholder();
    }


    public final int sub;
    public final int typ;


    public FeedKey(final int sub, final int typ) {
        this.sub = sub;
        this.typ = typ;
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


    // The type goes into the top byte, the sub id is added below it
    public final int packedValue() {
        return (this.typ << 24) + this.sub;
    }
}
