/*
 * Adds a coth function to EvalEx expressions, computing 1/tanh of its single argument; the
 * argument is marked nonZero because tanh(0) is 0.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name= "value", nonZero = true)
public class CothFunction extends FunctionBase
{

    @Override
    public EvaluationValue evaluate(Expression ctx, Token a, EvaluationValue... args)
    {
        return ctx.convertDoubleValue(1 / Math.tanh(args[0].getNumberValue().doubleValue()));
    }
}
