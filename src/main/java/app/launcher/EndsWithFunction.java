/*
 * Defines an EvalEx expression function of two parameters that yields true when the string value
 * of the first ends with the string value of the second.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "string")
@FunctionParameter(name = "substring")
public class EndsWithFunction extends AbstractFunction {

	@Override
	public EvaluationValue evaluate(Expression interpreter, Token arguments,
			EvaluationValue... parameters){
		// Parameters arrive in annotation order, so ("report.pdf", ".pdf") gives true; an empty
		// substring gives true for any string, as String.endsWith does.
		return EvaluationValue.booleanValue(parameters[0].getStringValue().endsWith(parameters[1].getStringValue()));
	}
}
