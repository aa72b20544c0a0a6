/*
 * Expression function that trims its string argument, so "  ab " becomes "ab", and converts the
 * result back into an evaluation value.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.AbstractFunction;

@FunctionParameter(name = "string")
public class StringFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression context, Token args, EvaluationValue... params) {
        // Only the first parameter is read.
        return context.convertValue(params[0].getStringValue().trim());
    }
}
