package app.launcher;

@FunctionName(name = "value")
public class TanFunction extends BaseFunction {
    @Override
    public EvalValue evaluate(EvalContext context, Args args, EvalValue... operands) {
        return context.wrapDouble(Math.tan(operands[0].numberValue().doubleValue()));
    }
}
