package app.launcher;

@FunctionParams({@FunctionParam(name = "string"),
        @FunctionParam(name = "length")})
public class SubstringFunction extends BaseFunction {
    @Override
    public ExprValue evaluate(EvalContext context, Args arguments, ExprValue... values) {
        String text = values[0].asString();
        return context.ofString(text.substring(0,
                Math.max(0, Math.min(values[1].asNumber().intValue(), text.length()))));
    }
}
