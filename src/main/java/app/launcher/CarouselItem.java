/*
 * Immutable value holding four int resource ids for one quote card: author name, author job, quote
 * text and author icon. Equality, hashing and text output all use every one of the four fields.
 */
package app.launcher;

public final class CarouselItem {
    public final int authorNameRes;
    public final int authorJobRes;
    public final int quoteRes;
    public final int authorIconRes;

    public CarouselItem(int authorNameRes, int authorJobRes, int quoteRes, int authorIconRes) {
        this.authorNameRes = authorNameRes;
        this.authorJobRes = authorJobRes;
        this.quoteRes = quoteRes;
        this.authorIconRes = authorIconRes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselItem)) {
            return false;
        }
        CarouselItem other = (CarouselItem) obj;
        if (this.authorNameRes != other.authorNameRes || this.authorJobRes != other.authorJobRes || this.quoteRes != other.quoteRes || this.authorIconRes != other.authorIconRes) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Standard 31-multiplier fold over the four fields in declaration order, wrapping silently
        // on int overflow; for ids 1, 2, 3, 4 it gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.authorNameRes * 31) + this.authorJobRes) * 31) + this.quoteRes) * 31) + this.authorIconRes;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Output reads SingleQuotation(authorNameRes=1, authorJobRes=2, quoteRes=3,
        // authorIconRes=4), with the label text kept as written rather than the class name.
        StringBuilder sb = new StringBuilder("SingleQuotation(authorNameRes=");
        sb.append(this.authorNameRes);
        sb.append(", authorJobRes=");
        sb.append(this.authorJobRes);
        sb.append(", quoteRes=");
        sb.append(this.quoteRes);
        sb.append(", authorIconRes=");
        return StringBuilders.appendAndBuild(sb, this.authorIconRes, ")");
    }
}
