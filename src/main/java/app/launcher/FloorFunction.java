package app.launcher;

import java.math.RoundingMode;
import com.ezylang.evalex.functions.AbstractFunction;

@FunctionName(name = "value")
public class FloorFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(EvalContext context, Args args, EvaluationValue... parameters) {
        return context.createValue(parameters[0].decimalValue().setScale(0, RoundingMode.FLOOR));
    }
}
