package common;

import com.google.android.material.shape.CornerTreatment;

/** Material's plain CornerTreatment: a square corner. */
public final class PlainCorner extends CornerTreatment {
}
