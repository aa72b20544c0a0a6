package app.launcher;

@ValueName(name = "value")
public class TanhFunction extends FunctionBase {

	@Override
	public EvaluationValue evaluate(EvalContext context, Args args, EvaluationValue ... params) {
		return context.toValue(Math.tanh(params[0].asNumber().doubleValue()));
	}

}
