/*
 * Maps FieldValueType ordinals to case numbers 1 to 3 for switch statements. Each write is guarded
 * against NoSuchFieldError, and any ordinal not written keeps 0.
 */
package app.launcher;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$launcher$FieldValueType = new int[FieldValueType.values().length];

    static {
        try {
            $SwitchMap$app$launcher$FieldValueType[FieldValueType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$FieldValueType[FieldValueType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FieldValueType valueType = FieldValueType.VOID;
            $SwitchMap$app$launcher$FieldValueType[6] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
