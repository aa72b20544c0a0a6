/*
 * An EvalEx function of one parameter, value, that reads it as a duration and returns its length
 * in milliseconds as an expression value, e.g. a 2-second duration yields 2000.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.AbstractFunction;

@FunctionParameter(name = "value")
public class DurationMillisConverter extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression evalContext, Token args, EvaluationValue... evaluationValueArr) {
        return evalContext.convertValue(evaluationValueArr[0].getDurationValue().toMillis());
    }
}
