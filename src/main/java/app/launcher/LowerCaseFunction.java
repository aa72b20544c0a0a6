package app.launcher;

import com.ezylang.evalex.functions.AbstractFunction;

@FunctionParam(
   name = "value"
)
public class LowerCaseFunction extends AbstractFunction {
   @Override
   public EvaluationValue evaluate(EvalContext evalContext, Args args, EvaluationValue... values) {
      return evalContext.convertValue(values[0].WYdXlvSop0wwia3KrdSq().toLowerCase());
   }
}
