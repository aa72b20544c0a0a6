/*
 * An expression function returning the first length characters of string, with length clamped to
 * 0..string length: ("hello", 3) gives "hel", ("hi", 10) gives "hi", and a negative length gives
 * an empty string.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "string")
@FunctionParameter(name = "length")
public class SubstringFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression context, Token arguments, EvaluationValue... values) {
        String text = values[0].getStringValue();
        return context.convertValue(text.substring(0,
                Math.max(0, Math.min(values[1].getNumberValue().intValue(), text.length()))));
    }
}
