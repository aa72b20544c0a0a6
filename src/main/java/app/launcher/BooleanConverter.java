/*
 * Converts only Boolean values through wrapBoolean and builds a mismatch error for any other
 * input.
 */
package app.launcher;

import com.ezylang.evalex.config.ExpressionConfiguration;

public class BooleanConverter implements TypeConverter {
  @Override public boolean isBoolean(Object value) {
    return value instanceof Boolean;
  }

  @Override public ConvertedValue wrapBoolean(Object value, ExpressionConfiguration context) {
    // The cast throws for non-Boolean input, so callers check isBoolean first.
    return ConvertedValue.of((Boolean) value);
  }

  @Override public final IllegalArgumentException createTypeMismatch(Object value) {
    return UnsupportedTypes.unsupportedDataType(this, value);
  }
}
