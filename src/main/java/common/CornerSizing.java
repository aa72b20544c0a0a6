package common;

import com.google.android.material.shape.CornerTreatment;

/**
 * Material's ShapeAppearanceModel.Builder.compatCornerTreatmentSize: the size that a corner made with a size
 * (the deprecated treatment constructors) brings along; the corners made here bring none, -1.
 */
public final class CornerSizing {
    private CornerSizing() {
    }

    public static float resolve(CornerTreatment corner) {
        return -1f;
    }
}
