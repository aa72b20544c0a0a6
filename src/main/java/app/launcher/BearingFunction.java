/*
 * Registers an EvalEx function taking y then x that returns, through atan2, the angle of the point
 * (x, y) from the positive x axis in degrees, in the range -180 to 180.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "y")
@FunctionParameter(name = "x")
public class BearingFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression evalContext, Token args, EvaluationValue... values) {
        // values[0] is y and values[1] is x, following the annotation order; y=1, x=0 gives 90,
        // and y=0, x=-1 gives 180.
        return evalContext.convertDoubleValue(Math.toDegrees(Math.atan2(values[0].getNumberValue().doubleValue(), values[1].getNumberValue().doubleValue())));
    }
}
