/*
 * EvalEx function that returns the factorial of its single "base" argument as a BigDecimal.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

import java.math.BigDecimal;
import com.ezylang.evalex.functions.AbstractFunction;

@FunctionParameter(
   name = "base"
)
public class FactorialFunction extends AbstractFunction {
   @Override
   public EvaluationValue evaluate(Expression evalContext, Token args, EvaluationValue... values) {
      // The argument is truncated to an int, so 4.7 acts as 4; zero or negative values skip the
      // loop and give 1.
      int n = values[0].getNumberValue().intValue();
      BigDecimal result = BigDecimal.ONE;

      for(int i = 1; i <= n; i++) {
         // Every step rounds with the expression's MathContext, e.g. base 4 multiplies 1, 2, 3 and
         // 4 to give 24.
         result = result.multiply(new BigDecimal(i, evalContext.getConfiguration().getMathContext()), evalContext.getConfiguration().getMathContext());
      }

      return evalContext.convertValue(result);
   }
}
