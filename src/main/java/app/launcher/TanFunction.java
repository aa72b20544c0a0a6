package app.launcher;

import com.ezylang.evalex.functions.AbstractFunction;

@FunctionName(name = "value")
public class TanFunction extends AbstractFunction {
    @Override
    public EvalValue evaluate(EvalContext context, Args args, EvalValue... operands) {
        return context.wrapDouble(Math.tan(operands[0].numberValue().doubleValue()));
    }
}
