/*
 * Binds the two coordinate fields of a dialog to the fixed weather location and validates each
 * field when it loses focus. invoke takes the dialog's root view and hands its first and second
 * child layouts to bindCoordinate with the latitude and longitude. The displayed value is
 * formatted with format. The typed text is checked through repository.parseCoordinate using
 * parser. Only kind 1 is handled.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import kotlin.Unit;

/**
 * Binds dialog content; kind 1 the weather location's coordinates (dialog_content_double_text_input):
 * the two inputs show the fixed location's latitude and longitude, and a value the weather repository
 * cannot read as a coordinate is marked on its input.
 */
public final class NotificationsBrokenAction implements ScopedAction {
    public final int kind;
    public final DecimalFormat format;
    public final LocationFix location;
    public final WeatherRepository repository;
    public final NumberFormat parser;
    public final Callback7 callback;

    public NotificationsBrokenAction(DecimalFormat format, LocationFix location, WeatherRepository repository,
            NumberFormat parser, Callback7 callback, int kind) {
        this.kind = kind;
        this.format = format;
        this.location = location;
        this.repository = repository;
        this.parser = parser;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object view) {
        if (this.kind != 1) {
            // Any other kind has no layout to bind, so it fails instead of silently doing nothing.
            throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
        ViewGroup root = (ViewGroup) view;
        // The child order is fixed by the layout: index 0 is latitude and 1 is longitude, and each
        // must be a TextInputLayout or the cast throws. Without a location, both fields start
        // empty.
        bindCoordinate((TextInputLayout) root.getChildAt(0), this.location != null ? this.location.latitude : null);
        bindCoordinate((TextInputLayout) root.getChildAt(1), this.location != null ? this.location.longitude : null);
        return Unit.INSTANCE;
    }

    private void bindCoordinate(TextInputLayout layout, Float value) {
        EditText editText = layout.getEditText();
        if (value != null) {
            editText.setText(this.format.format(value));
        }
        // Validation runs only when focus leaves the field, so a half-typed value is not flagged
        // while the user is still editing.
        editText.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (!hasFocus) {
                boolean valid = this.repository.parseCoordinate(this.parser, editText.getText().toString()) != null;
                // A null parse result marks the field with the invalid-coordinate message. A valid
                // value clears both the message and the error space.
                layout.setErrorEnabled(!valid);
                layout.setError(valid ? null : layout.getContext().getString(R.string.error_invalid_coordinate));
            }
        });
    }
}
