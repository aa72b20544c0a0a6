/*
 * Holder with a single final DetailsRef field.
 */
package app.launcher;

public final class ValueHolder3 {

    public final DetailsRef details;

    public ValueHolder3(DetailsRef detailsRef) {
        this.details = detailsRef;
    }
}
