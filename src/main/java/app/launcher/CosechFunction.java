package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.functions.AbstractFunction;

/**
 * Computes the hyperbolic cosecant, 1 / sinh(x), as an EvalEx custom function. The nonZero flag
 * makes EvalEx reject a zero argument, where sinh(0) = 0 would divide to infinity. For example, x
 * = 1 gives sinh(1) ≈ 1.1752 and a result of ≈ 0.8509.
 */
@FunctionParameter(name = "value", nonZero = true)
public class CosechFunction extends AbstractFunction {

    @Override
    public EvaluationValue evaluate(Expression evalContext, Token args, EvaluationValue... parameters) {
        return evalContext.convertDoubleValue(1 / Math.sinh(parameters[0].getNumberValue().doubleValue()));
    }
}
