/*
 * Adds an EvalEx function that rounds its single "value" argument up to a whole number.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

import java.math.RoundingMode;

@FunctionParameter(name = "value")
public class CeilFunction extends FunctionBase {
    @Override
    public EvaluationValue evaluate(Expression interpreter,
                                    Token args, EvaluationValue... operands) {

        // CEILING rounds toward positive infinity at scale 0, so 2.1 gives 3 and -2.1 gives -2.
        return interpreter.convertValue(operands[0].getNumberValue().setScale(0, RoundingMode.CEILING));
    }
}
