/*
 * EvalEx function that rounds its single value parameter down to a whole number and returns it as
 * an expression value.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

import java.math.RoundingMode;
import com.ezylang.evalex.functions.AbstractFunction;

@FunctionParameter(name = "value")
public class FloorFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression context, Token args, EvaluationValue... parameters) {
        // setScale(0, FLOOR) rounds toward negative infinity, so 2.7 becomes 2 and -2.3 becomes
        // -3.
        return context.convertValue(parameters[0].getNumberValue().setScale(0, RoundingMode.FLOOR));
    }
}
