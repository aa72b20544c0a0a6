/*
 * Value holder for a purchase button: primary text, an optional secondary text and a click
 * dispatcher. Equality and hashing both cover all three fields in the same order.
 */
package app.launcher;

public final class PurchaseButtonData {
    public final ActionDispatcher onClick;
    public final CharSequence primaryText;
    public final CharSequence secondaryText;

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PurchaseButtonData)) {
            return false;
        } else {
            var that = (PurchaseButtonData)other;
            if (!this.primaryText.equals(that.primaryText)) {
                return false;
            } else if (!Objects2.equals(this.secondaryText, that.secondaryText)) {
                return false;
            } else if (!this.onClick.equals(that.onClick)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final String toString() {
        return "PurchaseButtonData(primaryText=" + this.primaryText + ", secondaryText=" + this.secondaryText + ", onClick=" + this.onClick + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (p*31 + s)*31 + c, with a null secondary counting as 0. For
        // example, p=1, s=null and c=2 give 963.
        int result = this.primaryText.hashCode() * 31;
        CharSequence secondary = this.secondaryText;
        result = (result + (secondary == null ? 0 : secondary.hashCode())) * 31;
        return this.onClick.hashCode() + result;
    }

    public PurchaseButtonData(CharSequence primaryText, CharSequence secondaryText, ActionDispatcher onClick) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onClick = onClick;
    }
}
