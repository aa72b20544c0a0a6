/*
 * Registers an EvalEx function with one numeric parameter that returns its arc sine in radians,
 * rejecting any argument outside [-1, 1] with an evaluation error tied to the calling token.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.EvaluationException;

import java.math.BigDecimal;

@FunctionParameter(name = "value")
public class ArcSineFunction extends AbstractFunction {
    private static final BigDecimal MINUS_ONE = BigDecimal.valueOf(-1);

    @Override
    public EvaluationValue evaluate(Expression context, Token args, EvaluationValue... parameterValues) throws EvaluationException {
        BigDecimal result = parameterValues[0].getNumberValue();

        // The range checks compare BigDecimal values before any conversion to double, so an input
        // such as 1.00000000000000001, whose double rounds to 1, is still rejected.
        if (result.compareTo(BigDecimal.ONE) > 0) {
            throw new EvaluationException(args, "Illegal asinr(x) for x > 1: x = " + result);
        }
        if (result.compareTo(MINUS_ONE) < 0) {
            throw new EvaluationException(args, "Illegal asinr(x) for x < -1: x = " + result);
        }
        // Math.asin returns radians, for example 1 gives about 1.5708, which the expression
        // context turns back into an evaluation value.
        return context.convertDoubleValue(Math.asin(parameterValues[0].getNumberValue().doubleValue()));
    }
}
