package app.launcher;

@Params({@Param(name = "y"), @Param(name = "x")})
public class BearingFunction extends ExpressionFunction {
    @Override
    public ExprValue computeBearing(EvalContext evalContext, Args args, ExprValue... values) {
        return evalContext.createNumber(Math.toDegrees(Math.atan2(values[0].asNumber().doubleValue(), values[1].asNumber().doubleValue())));
    }
}
