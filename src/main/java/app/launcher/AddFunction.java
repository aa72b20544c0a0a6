package app.launcher;

import com.ezylang.evalex.EvaluationException;

@FunctionInfo(leftAssociative = false)
public class AddFunction extends OperatorBase {
    @Override
    public EvalValue evaluate(EvalContext context, Args args, EvalValue... operands)
            throws EvaluationException {
        EvalValue operand = operands[0];
        if (!operand.isNumber()) throw EvaluationException.zRqVQXJBTxkvQV(args);
        return context.wrap(operand.numberValue().plus(context.settings().mathContext()));
    }
}
