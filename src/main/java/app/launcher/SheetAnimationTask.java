package app.launcher;

/** A transition of a sheet's image (SheetAnimation, or the immediate one of DefaultConfigResolver): applies it to the sheet. */
public interface SheetAnimationTask {
    void applyDrawableState();
}
