package app.launcher;

import com.ezylang.evalex.functions.AbstractFunction;

@FunctionParams({@FunctionParam(name = "string"),
        @FunctionParam(name = "length")})
public class SubstringFunction extends AbstractFunction {
    @Override
    public ExprValue evaluate(EvalContext context, Args arguments, ExprValue... values) {
        String text = values[0].asString();
        return context.ofString(text.substring(0,
                Math.max(0, Math.min(values[1].asNumber().intValue(), text.length()))));
    }
}
