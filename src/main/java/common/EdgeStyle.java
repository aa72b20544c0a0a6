package common;

import com.google.android.material.shape.EdgeTreatment;

/** Material's plain EdgeTreatment: a straight edge; kind is the shipped build's class selector (0, the plain edge). */
public final class EdgeStyle extends EdgeTreatment {
    public final int kind;

    public EdgeStyle(int kind) {
        this.kind = kind;
    }
}
