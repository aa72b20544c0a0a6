package common;

/** Material's MaterialShapeUtils.createCornerTreatment: the corner of a corner family. */
public final class CornerStyles {
    private CornerStyles() {
    }

    public static CornerStyle create(int family) {
        return new CornerStyle(family);
    }
}
