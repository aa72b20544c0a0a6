package app.launcher

import android.icu.util.Measure
import android.icu.util.MeasureUnit

/** android.icu measures of a duration, as the duration formatter builds them. */
object MeasureHelper {

    /** Marks the android.icu calls that follow (API 24; the app needs 26): nothing to check at runtime. */
    @JvmStatic
    fun checkApi() {
    }

    @JvmStatic
    fun measure(amount: Number, unit: MeasureUnit): Measure = Measure(amount, unit)

    @JvmStatic
    fun zeroMeasure(unit: MeasureUnit): Measure = Measure(0, unit)
}
