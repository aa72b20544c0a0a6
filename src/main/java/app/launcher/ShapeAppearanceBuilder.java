package app.launcher;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Material's ShapeAppearanceModel.Builder under the names its callers use. */
public final class ShapeAppearanceBuilder {
    public final ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();

    public final void setCornerRadius(float radius) {
        builder.setAllCornerSizes(radius);
    }

    public final ShapeAppearanceModel build() {
        return builder.build();
    }
}
