package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

import java.math.BigDecimal;

/**
 * SIN of an angle in degrees, as EvalEx's own, but exact where the sine is 0 or 1: sin(180) is 0, not
 * 1.2E-16, which the calculator would show in scientific notation.
 */
@FunctionParameter(name = "value")
public final class SineFunction extends AbstractFunction {

    @Override
    public final EvaluationValue evaluate(Expression expression, Token functionToken, EvaluationValue... parameterValues) {
        BigDecimal degrees = parameterValues[0].getNumberValue().remainder(BigDecimal.valueOf(360));
        if (degrees.signum() < 0) {
            degrees = degrees.add(BigDecimal.valueOf(360));
        }
        if (degrees.remainder(BigDecimal.valueOf(90)).signum() == 0) {
            switch (degrees.intValue()) {
                case 90:
                    return expression.convertValue(BigDecimal.ONE);
                case 270:
                    return expression.convertValue(BigDecimal.ONE.negate());
                default:
                    return expression.convertValue(BigDecimal.ZERO);
            }
        }
        return expression.convertDoubleValue(Math.sin(Math.toRadians(degrees.doubleValue())));
    }
}
