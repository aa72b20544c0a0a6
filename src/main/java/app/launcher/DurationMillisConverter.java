package app.launcher;

@NamedFunction(name = "value")
public class DurationMillisConverter extends BaseFunction {
    @Override
    public EvaluationValue invoke(EvalContext evalContext, Args args, EvaluationValue... evaluationValueArr) {
        return evalContext.makeValue(evaluationValueArr[0].getDuration().toMillis());
    }
}
