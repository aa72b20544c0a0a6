package app.launcher;

@FunctionParams({@FunctionParam(name = "string"), @FunctionParam(name = "substring")})
public class EndsWithFunction extends BaseFunction{

	@Override
	public EvaluationValue evaluate(Interpreter interpreter, Args arguments,
			EvaluationValue... parameters){
		return interpreter.newBoolean(parameters[0].asString().endsWith(parameters[1].asString()));
	}
}
