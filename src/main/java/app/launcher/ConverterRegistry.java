/*
 * Wraps an arbitrary Java value as an EvalEx EvaluationValue by trying a fixed, ordered list of
 * type handlers.
 */
package app.launcher;

import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;
import java.util.Arrays;
import java.util.List;

public class ConverterRegistry implements AdapterFactory {
    /**
     * The first handler whose canHandle accepts a value wins, so more specific handlers must stay
     * ahead of broader ones.
     */
    static final List<TypeHandler> converters = Arrays.asList(
            new BooleanHandler(),
            new NumberHandler(),
            new BooleanConverter(),
            new DateTimeParser(),
            new MapHandler(),
            new CollectionHandler(),
            new ArrayHandler(),
            new ObjectHandler());


    @Override
    public EvaluationValue createAdapter(Object value, ExpressionConfiguration context) {
        // Null and values that are already EvaluationValue are handled before any handler is
        // consulted.
        if (value == null)
            return EvaluationValue.nullValue();
        if (value instanceof EvaluationValue)
            return (EvaluationValue)value;

        for (TypeHandler converter : converters) {
            if (converter.canHandle(value)) {
                return converter.wrap(value, context);
            }
        }

        // With no matching handler, the raw value is wrapped only if the configuration allows
        // unknown types; otherwise the exception names its class.
        if (context.isUnknownAllowed())
            return new EvaluationValue(value, context);

        throw new IllegalArgumentException(CommonHelpers.joinThree("Unsupported data type '", value.getClass().getName(), "'"));
    }
}
