/*
 * EvalEx function that returns the last given number of characters of a string, clamping the count
 * to the string's length.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.AbstractFunction;

@FunctionParameter(name = "string")
@FunctionParameter(name = "length")
public class SuffixFunction extends AbstractFunction {

    @Override
    public EvaluationValue evaluate(Expression evalContext, Token args, EvaluationValue... parameters) {
        String value = parameters[0].getStringValue();
        // Fractional counts truncate toward zero, so 2.9 becomes 2.
        int length = parameters[1].getNumberValue().intValue();
        // Clamping keeps substring in range: "launcher" with 3 gives "her", with 20 gives the
        // whole string, and with -1 gives an empty string.
        length = Math.max(0, Math.min(length, value.length()));
        return evalContext.convertValue(value.substring(value.length() - length));
    }
}
