/*
 * Holds a body and a details reference together and has no behaviour of its own.
 */
package app.launcher;

/** The details sheet's ramp layout. */
public final class RampLayout {
    public final Body body;
    public final DetailsRef detailsRef;

    public RampLayout(Body body, DetailsRef detailsRef) {
        this.body = body;
        this.detailsRef = detailsRef;
    }
}
