/*
 * Adds a one-argument hyperbolic cosine to EvalEx expressions: the argument's number value is
 * narrowed to double, passed through Math.cosh and converted back to an evaluation value.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value")
public class CoshFunction extends FunctionBase {
    @Override
    public EvaluationValue evaluate(Expression interpreter, Token floatHelper, EvaluationValue... launcherExtraArr) {
        return interpreter.convertDoubleValue(Math.cosh(launcherExtraArr[0].getNumberValue().doubleValue()));
    }
}
