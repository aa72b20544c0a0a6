package app.launcher;

import com.ezylang.evalex.functions.AbstractFunction;

@ParameterSpec(name = "value", nonZero = true)
public class CosechFunction extends AbstractFunction {

    @Override
    public EvaluationValue evaluate(EvalContext evalContext, Args args, EvaluationValue... parameters) {
        return evalContext.createValue(1 / Math.sinh(parameters[0].getNumber().doubleValue()));
    }
}
