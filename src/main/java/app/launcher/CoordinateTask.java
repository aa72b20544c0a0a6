/*
 * Turns the location text into a LocationFix when invoked and writes it into the shared ObjectRef.
 * If the location is null, the text does not split into exactly two parts, or either coordinate
 * fails to parse, result keeps whatever value it already held.
 */
package app.launcher;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/** Reads the fixed weather location as "latitude longitude" coordinates into result; leaves it null otherwise. */
public final class CoordinateTask implements ActionFunction {
    public final Object location;
    public final WeatherRepository repository;
    public final NumberFormat format;
    public final Ref.ObjectRef result;
    public final int mask;

    public CoordinateTask(Object location, WeatherRepository repository, NumberFormat format, Ref.ObjectRef result, int mask) {
        this.location = location;
        this.repository = repository;
        this.format = format;
        this.result = result;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj) {
        if (location == null) {
            return Unit.INSTANCE;
        }
        // Trimming first stops a leading space from giving an empty first part, so "52.5, 13.4"
        // splits into two parts.
        String[] parts = location.toString().trim().split("[ ,]+");
        if (parts.length == 2) {
            Float latitude = repository.parseCoordinate(format, parts[0]);
            Float longitude = repository.parseCoordinate(format, parts[1]);
            // Both coordinates must parse, so one failure leaves result as it was.
            if (latitude != null && longitude != null) {
                result.element = new LocationFix(latitude, longitude);
            }
        }
        return Unit.INSTANCE;
    }
}
