package common;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;

/** Material's ShapeAppearanceModel as the sheet view fills it in: a corner and a size per corner, an edge per side. */
public final class ShapeModel {
    public final int kind;
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftSize;
    public CornerSize topRightSize;
    public CornerSize bottomRightSize;
    public CornerSize bottomLeftSize;
    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment bottomEdge;
    public EdgeTreatment leftEdge;

    public ShapeModel(int kind) {
        this.kind = kind;
    }
}
