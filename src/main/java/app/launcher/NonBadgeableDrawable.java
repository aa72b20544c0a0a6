package app.launcher;

/** A drawable that is already shaped for the launcher: icons of this kind are not scaled or reshaped again. */
public interface NonBadgeableDrawable {
}
