package app.launcher;

/** A form field check: (item state, input layout, edit text) to whether the input is accepted. */
public interface Validator {
    Object validate(Object param, Object param2, Object param3);
}
