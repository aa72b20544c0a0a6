/*
 * EvalEx function taking one numeric argument named value and returning its hyperbolic tangent as
 * a double, so 0 gives 0.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value")
public class TanhFunction extends FunctionBase {

	@Override
	public EvaluationValue evaluate(Expression context, Token args, EvaluationValue ... params) {
		return context.convertDoubleValue(Math.tanh(params[0].getNumberValue().doubleValue()));
	}

}
