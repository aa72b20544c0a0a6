package app.launcher;

import java.math.RoundingMode;

@FunctionName(name = "value")
public class FloorFunction extends BaseFunction {
    @Override
    public EvaluationValue evaluate(EvalContext context, Args args, EvaluationValue... parameters) {
        return context.createValue(parameters[0].decimalValue().setScale(0, RoundingMode.FLOOR));
    }
}
