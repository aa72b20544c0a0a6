package app.launcher;

import com.ezylang.evalex.functions.AbstractFunction;

@FunctionName(name = "string")
public class StringFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(EvalContext context, Args args, EvaluationValue... params) {
        return context.makeString(params[0].asText().trim());
    }
}
