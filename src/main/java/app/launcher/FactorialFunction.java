package app.launcher;

import java.math.BigDecimal;
import com.ezylang.evalex.functions.AbstractFunction;

@FunctionParam(
   name = "base"
)
public class FactorialFunction extends AbstractFunction {
   @Override
   public EvaluationValue evaluate(EvalContext evalContext, Args args, EvaluationValue... values) {
      int n = values[0].wOD5zqLwsztCIieTL().intValue();
      BigDecimal result = BigDecimal.ONE;

      for(int i = 1; i <= n; i++) {
         result = result.multiply(new BigDecimal(i, evalContext.getConfiguration().getMathContext()), evalContext.getConfiguration().getMathContext());
      }

      return evalContext.convertValue(result);
   }
}
