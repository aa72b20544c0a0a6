/*
 * Shared constant state for ThemedLayersDrawable. It holds two DialogButton entries, each carrying
 * a drawable in INSTANCE_PROJECTION and a density in EVENT_BASIC_PROJECTION, together with a
 * density and configuration masks for the whole layer set. Built without a source, it creates two
 * entries at its own density; built from another state, it copies the masks and clones each
 * entry's drawable, binding the clone to the new owner. Each newDrawable call wraps this same
 * state in a new ThemedLayersDrawable and passes Resources through when given.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public final class ThemedDrawableState extends Drawable.ConstantState {
    public static final EmptyMarker6 Companion = new EmptyMarker6();
    public int baseChangingConfigs;
    /**
     * Screen density in dpi; a computed 0 is replaced by 160, so it is never 0.
     */
    public final int density;
    public final DialogButton[] entries;
    public int themeChangingConfigs;

    public ThemedDrawableState(ThemedDrawableState themedDrawableState, ThemedLayersDrawable themedDrawable, Resources resources) {
        Drawable newDrawable;
        DisplayMetrics displayMetrics;
        DisplayMetrics displayMetrics2;
        ThemedDrawableCompanion themedDrawableCompanion = ThemedLayersDrawable.Companion;
        // Density order: resources' densityDpi when resources and metrics exist, else the source
        // state's density, else 0, which becomes 160 below; e.g. null resources and no source give
        // 160.
        int i = themedDrawableState != null ? themedDrawableState.density : 0;
        themedDrawableCompanion.getClass();
        if (!(resources == null || (displayMetrics2 = resources.getDisplayMetrics()) == null)) {
            i = displayMetrics2.densityDpi;
        }
        this.density = i == 0 ? 160 : i;
        this.entries = new DialogButton[2];
        if (themedDrawableState != null) {
            DialogButton[] dialogButtonArr = themedDrawableState.entries;
            this.baseChangingConfigs = themedDrawableState.baseChangingConfigs;
            this.themeChangingConfigs = themedDrawableState.themeChangingConfigs;
            for (int i2 = 0; i2 < 2; i2++) {
                DialogButton dialogButton = dialogButtonArr[i2];
                DialogButton[] dialogButtonArr2 = this.entries;
                DialogButton dialogButton2 = new DialogButton('\0', 3);
                // Temporary value; the end of the loop body replaces it with the recomputed
                // density.
                dialogButton2.EVENT_BASIC_PROJECTION = 160;
                Drawable drawable = (Drawable) dialogButton.INSTANCE_PROJECTION;
                if (drawable != null) {
                    // A drawable without a constant state is reused as-is, so the copy and the
                    // source share that instance; otherwise a fresh drawable is made, with the new
                    // resources when present.
                    Drawable.ConstantState constantState = drawable.getConstantState();
                    if (constantState == null) {
                        newDrawable = drawable;
                    } else {
                        newDrawable = resources != null ? constantState.newDrawable(resources) : constantState.newDrawable();
                    }
                    // The copy reports invalidation to the new owner and starts at the source's
                    // bounds and level.
                    newDrawable.setCallback(themedDrawable);
                    newDrawable.setBounds(drawable.getBounds());
                    newDrawable.setLevel(drawable.getLevel());
                } else {
                    newDrawable = null;
                }
                dialogButton2.INSTANCE_PROJECTION = newDrawable;
                ThemedDrawableCompanion themedDrawableCompanion2 = ThemedLayersDrawable.Companion;
                int i3 = dialogButton.EVENT_BASIC_PROJECTION;
                themedDrawableCompanion2.getClass();
                // Same fallback as the state density, starting from the source entry's own value.
                if (!(resources == null || (displayMetrics = resources.getDisplayMetrics()) == null)) {
                    i3 = displayMetrics.densityDpi;
                }
                dialogButton2.EVENT_BASIC_PROJECTION = i3 == 0 ? 160 : i3;
                dialogButtonArr2[i2] = dialogButton2;
            }
            return;
        }
        int i4 = 0;
        while (i4 < 2) {
            // Without a source, both entries start at this state's density.
            this.entries[i4] = new DialogButton(this.density, 3);
            i4++;
        }
    }

    @Override
    public final boolean canApplyTheme() {
        // True if the base class or either entry's drawable can take a theme; null entries and
        // null drawables are skipped.
        if (super.canApplyTheme()) {
            return true;
        }
        for (int i = 0; i < 2; i++) {
            DialogButton dialogButton = this.entries[i];
            if (dialogButton != null) {
                Drawable drawable = (Drawable) dialogButton.INSTANCE_PROJECTION;
                if (drawable != null && drawable.canApplyTheme()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int getChangingConfigurations() {
        // A change in a configuration named by either mask counts.
        return this.baseChangingConfigs | this.themeChangingConfigs;
    }

    @Override
    public final Drawable newDrawable() {
        return new ThemedLayersDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new ThemedLayersDrawable(this, resources);
    }
}
