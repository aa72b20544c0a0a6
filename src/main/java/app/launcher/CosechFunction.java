package app.launcher;

@ParameterSpec(name = "value", nonZero = true)
public class CosechFunction extends BaseFunction {

    @Override
    public EvaluationValue evaluate(EvalContext evalContext, Args args, EvaluationValue... parameters) {
        return evalContext.createValue(1 / Math.sinh(parameters[0].getNumber().doubleValue()));
    }
}
