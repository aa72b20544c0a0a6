/*
 * Adds a two-argument arc tangent to EvalEx expressions: the first argument is y, the second x,
 * and the angle comes back in radians through the interpreter's double conversion.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "y")
@FunctionParameter(name = "x")
public class Atan2Function extends FunctionBase {
    @Override
    public EvaluationValue evaluate(Expression interpreter, Token env3, EvaluationValue... args) {
        EvaluationValue y = args[0];
        EvaluationValue x = args[1];
        // Math.atan2 uses both signs to pick the quadrant, so atan2(1, -1) gives about 2.356
        // (3π/4), while a plain arc tangent of y/x would give -π/4.
        double radians = Math.atan2(y.getNumberValue().doubleValue(), x.getNumberValue().doubleValue());
        return  interpreter.convertDoubleValue(radians);
    }
}
