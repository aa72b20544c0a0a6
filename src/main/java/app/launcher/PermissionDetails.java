/*
 * Wraps the details sheet's DetailsRef so its permissions part can reach it.
 */
package app.launcher;

/** The details sheet's permissions. */
public final class PermissionDetails implements Layout2 {
    public final DetailsRef detailsRef;

    public PermissionDetails(DetailsRef detailsRef) {
        this.detailsRef = detailsRef;
    }
}
