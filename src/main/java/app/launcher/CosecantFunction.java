/*
 * EvalEx function giving the cosecant of one argument in degrees, computed as 1/sin(toRadians(x)).
 * For 30 that is 1/0.5 = 2, and the nonZero parameter rule rejects 0.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value", nonZero = true)
public class CosecantFunction extends FunctionBase {
    @Override
    public EvaluationValue evaluate(Expression context, Token environment, EvaluationValue... args) {
        return context.convertDoubleValue(1.0 / Math.sin(Math.toRadians(args[0].getNumberValue().doubleValue())));
    }
}
