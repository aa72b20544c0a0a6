/*
 * An EvalEx function taking one parameter, value, and returning its tangent. The argument is read
 * as radians and converted to a double for Math.tan, and the double result is converted back into
 * an evaluation value, so precision beyond a double's is lost.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.AbstractFunction;

@FunctionParameter(name = "value")
public class TanFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression context, Token args, EvaluationValue... operands) {
        return context.convertDoubleValue(Math.tan(operands[0].getNumberValue().doubleValue()));
    }
}
