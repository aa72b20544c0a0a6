package app.launcher;

import com.ezylang.evalex.functions.AbstractFunction;

@NamedFunction(name = "value")
public class DurationMillisConverter extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(EvalContext evalContext, Args args, EvaluationValue... evaluationValueArr) {
        return evalContext.makeValue(evaluationValueArr[0].getDuration().toMillis());
    }
}
