package app.launcher;

@FunctionParam(name= "value", nonZero = true)
public class CothFunction extends FunctionBase
{

    @Override
    public EvalValue evaluate(EvalContext ctx, Args a, EvalValue... args)
    {
        return ctx.toValue(1 / Math.tanh(args[0].getNumber().doubleValue()));
    }
}
