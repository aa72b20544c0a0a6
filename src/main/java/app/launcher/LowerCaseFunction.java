package app.launcher;

@FunctionParam(
   name = "value"
)
public class LowerCaseFunction extends BaseFunction {
   @Override
   public EvaluationValue context(EvalContext evalContext, Args args, EvaluationValue... values) {
      return evalContext.convertValue(values[0].WYdXlvSop0wwia3KrdSq().toLowerCase());
   }
}
