package app.launcher;

import java.lang.annotation.Annotation;

/** A {@link FieldTag} value made in code, as a field descriptor's property (Firebase's AtProtobuf). */
public final class Factory implements FieldTag {
    public final int tag;

    public Factory(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return this.tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }

    // As the Annotation contract asks: equal to any FieldTag with the same tag.
    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FieldTag && ((FieldTag) other).tag() == this.tag);
    }

    @Override
    public int hashCode() {
        return (127 * "tag".hashCode()) ^ this.tag;
    }

    @Override
    public String toString() {
        return "@" + FieldTag.class.getName() + "(tag=" + this.tag + ")";
    }
}
