package app.launcher;

import java.math.RoundingMode;

@FunctionName(name = "value")
public class CeilFunction extends FunctionBase {
    @Override
    public EvaluationValue evaluate(Interpreter interpreter,
                                    Args args, EvaluationValue... operands) {

        return interpreter.wrap(operands[0].decimalValue().setScale(0, RoundingMode.CEILING));
    }
}
