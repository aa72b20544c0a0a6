package app.launcher;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import common.CornerSizing;

/** Material's ShapeAppearanceModel.Builder under the names its callers use. */
public final class ShapeAppearanceBuilder {
    public final ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();

    public final void setCornerRadius(float radius) {
        builder.setAllCornerSizes(radius);
    }

    public final ShapeAppearanceModel build() {
        return builder.build();
    }

    /** The size a corner brings along when it is set (CornerSizing.resolve). */
    public static float setEdgeTreatment(CornerTreatment corner) {
        return CornerSizing.resolve(corner);
    }
}
