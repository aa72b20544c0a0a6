package app.launcher;

import com.ezylang.evalex.EvaluationException;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import com.ezylang.evalex.functions.AbstractFunction;

@FunctionParams({
  @FunctionParam(
     name = "value"
  ),
  @FunctionParam(
     name = "parameters",
     isVarArg = true
  )
})
public class FormatDateTimeFunction extends AbstractFunction {
   @Override
   public void validatePreEvaluation(Args args, EvalValue... parameters) throws EvaluationException {
      super.validatePreEvaluation(args, parameters);
      if (parameters.length > 3) {
         throw new EvaluationException(args, "Too many parameters");
      } else if (!parameters[0].isDateTime()) {
         throw new EvaluationException(args, StringConcat.concat("Unable to format a '",
               parameters[0].getDataType().name(), "' type as a date-time"));
      }
   }

   @Override
   public EvalValue evaluate(EvalContext context, Args args, EvalValue... parameters) throws EvaluationException {
      DateTimeFormatter defaultFormatter = (DateTimeFormatter)context.getFormatContext().getFormatters().get(0);
      DateTimeFormatter formatter;
      if (parameters.length > 1) {
         formatter = DateTimeFormatter.ofPattern(parameters[1].getStringValue()).withLocale(context.getFormatContext().getLocale());
      } else {
         formatter = defaultFormatter;
      }

      ZoneId defaultZone = context.getFormatContext().getZone();
      ZoneId zone;
      if (parameters.length == 3) {
         zone = TimeZoneResolver.resolveZone(args, parameters[2].getStringValue());
      } else {
         zone = defaultZone;
      }

      return context.createValue(parameters[0].getDateTimeValue().atZone(zone).format(formatter));
   }
}
