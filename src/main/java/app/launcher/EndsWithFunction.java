package app.launcher;

import com.ezylang.evalex.functions.AbstractFunction;

@FunctionParams({@FunctionParam(name = "string"), @FunctionParam(name = "substring")})
public class EndsWithFunction extends AbstractFunction {

	@Override
	public EvaluationValue evaluate(Interpreter interpreter, Args arguments,
			EvaluationValue... parameters){
		return interpreter.newBoolean(parameters[0].asString().endsWith(parameters[1].asString()));
	}
}
