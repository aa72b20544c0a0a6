/*
 * Property reference that reads the distance field of a FuzzyMatch; the shared distanceReference
 * instance records the property name and its getter signature getDistance()I, which returns an
 * int.
 */
package app.launcher;

public final class DistanceProperty extends PropertyAccessor {
    public static final DistanceProperty distanceReference = new DistanceProperty(
            FuzzyMatch.class, "distance", "getDistance()I");

    public DistanceProperty(Class ownerClass,String name,String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public final Object get(final Object receiver) {
        FuzzyMatch fuzzyMatch = (FuzzyMatch) receiver;
        return fuzzyMatch.distance;
    }
}
