/*
 * Each getter returns the wrapped holder's value only when the holder is a PresentValue, and
 * returns null otherwise, so an absent value reads as null in all three typed getters.
 */
package app.launcher;

/**
 * Adapter class that converts {@link OptionalHolder} to {@link OptionalValue}.
 */
public final class OptionalValueAdapter extends OptionalValue {
    public final OptionalHolder value;

    public OptionalValueAdapter(OptionalHolder value) {
        this.value = value;
    }

    @Override
    public Integer getIntValue() {
        Integer intValue;
        // A null holder fails the instanceof check, so it also yields null instead of throwing.
        if (value instanceof PresentValue) {
            intValue = value.intValue();
        } else {
            intValue = null;
        }
        return intValue;
    }

    @Override
    public String getStringValue() {
        String stringValue;
        if (value instanceof PresentValue) {
            stringValue = value.stringValue();
        } else {
            stringValue = null;
        }
        return stringValue;
    }

    @Override
    public Boolean getBooleanValue() {
        Boolean booleanValue;
        if (value instanceof PresentValue) {
            booleanValue = value.booleanValue();
        } else {
            booleanValue = null;
        }
        return booleanValue;
    }
}
