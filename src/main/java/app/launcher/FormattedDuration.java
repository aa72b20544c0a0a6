package app.launcher;

/** A duration written out for display, with the count of the unit it was written in. */
public final class FormattedDuration {
    public final String text;
    public final long amount;

    public FormattedDuration(String text, long amount) {
        this.text = text;
        this.amount = amount;
    }

    /** The amount of the largest unit shown (minutes, hours, ...), for choosing a plural. */
    public final long getQuantity() {
        return this.amount;
    }
}
