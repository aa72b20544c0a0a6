package common;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapePath;

/** A corner of one of Material's corner families (CornerFamily: 0 rounded, 1 cut), drawn as that family draws it. */
public final class CornerStyle extends CornerTreatment {
    public final CornerTreatment family;

    public CornerStyle(int family) {
        this.family = family == CornerFamily.CUT ? new CutCornerTreatment() : new RoundedCornerTreatment();
    }

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        this.family.getCornerPath(shapePath, angle, interpolation, radius);
    }
}
