package app.launcher;

import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;

/** Body of the converters' per-element lambda: one element as an EvalEx value. */
public final class ConverterSupport {
    private ConverterSupport() {
    }

    public static EvaluationValue convert(ExpressionConfiguration configuration, Object element) {
        return new EvaluationValue(element, configuration);
    }
}
