/*
 * Expression function that ignores its arguments and returns the current instant, converted to an
 * evaluation value by the calling expression.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import java.time.Instant;

public class CurrentTimeSource extends FunctionBase {

    @Override
    public EvaluationValue evaluate(Expression interpreter, Token search, EvaluationValue... bind) {
        return interpreter.convertValue(Instant.now());
    }
}
