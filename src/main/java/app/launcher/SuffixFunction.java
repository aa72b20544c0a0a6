package app.launcher;

import com.ezylang.evalex.functions.AbstractFunction;

@FunctionArgs({@FunctionArg(name = "string"), @FunctionArg(name = "length")})
public class SuffixFunction extends AbstractFunction {

    @Override
    public EvaluationValue evaluate(EvalContext evalContext, Args args, EvaluationValue... parameters) {
        String value = parameters[0].asString();
        int length = parameters[1].asNumber().intValue();
        length = Math.max(0, Math.min(length, value.length()));
        return evalContext.wrap(value.substring(value.length() - length));
    }
}
