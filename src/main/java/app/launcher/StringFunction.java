package app.launcher;

@FunctionName(name = "string")
public class StringFunction extends BaseFunction {
    @Override
    public EvaluationValue call(EvalContext context, Args args, EvaluationValue... params) {
        return context.makeString(params[0].asText().trim());
    }
}
