package app.launcher;

@ArgumentCheck(name = "value", nonZero = true)
public class CosecantFunction extends FunctionBase {
    @Override
    public EvaluationValue evaluate(EvalContext context, Args environment, EvaluationValue... args) {
        return context.createValue(1.0 / Math.sin(Math.toRadians(args[0].toNumber().doubleValue())));
    }
}
