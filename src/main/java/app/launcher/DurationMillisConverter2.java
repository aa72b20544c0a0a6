/*
 * Expression function taking one parameter named value that reads it as a number of milliseconds
 * and returns the matching Duration.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

import java.time.Duration;

@FunctionParameter(name = "value")
public class DurationMillisConverter2 extends FunctionBase {
    @Override
    public EvaluationValue evaluate(Expression interpreter, Token args,
            EvaluationValue... values) {
        // longValue drops any fraction, so 1500.7 becomes a Duration of 1500 ms.
        return interpreter.convertValue(Duration.ofMillis(values[0].getNumberValue().longValue()));
    }
}
