package app.launcher;

import android.icu.util.MeasureUnit;

/** The unit a zero duration is written in. */
public enum DisplayUnit {
    SECONDS(MeasureUnit.SECOND),
    MINUTES(MeasureUnit.MINUTE);

    public final MeasureUnit measureUnit;

    DisplayUnit(MeasureUnit measureUnit) {
        this.measureUnit = measureUnit;
    }
}
