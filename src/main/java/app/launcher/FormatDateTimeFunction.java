/*
 * Formats a date-time value as a string inside an EvalEx expression, with an optional pattern
 * argument and an optional zone argument. validatePreEvaluation limits the call to three arguments
 * and requires the first to be a date-time. evaluate then falls back to the configuration's first
 * date-time formatter and its zone for whichever optional argument is absent.
 */
package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.datetime.ZoneIdConverter;
import com.ezylang.evalex.parser.Token;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import com.ezylang.evalex.functions.AbstractFunction;

@FunctionParameter(
   name = "value"
)
@FunctionParameter(
   name = "parameters",
   isVarArg = true
)
public class FormatDateTimeFunction extends AbstractFunction {
   @Override
   public void validatePreEvaluation(Token args, EvaluationValue... parameters) throws EvaluationException {
      super.validatePreEvaluation(args, parameters);
      // The vararg parameter accepts any count, so the limit of value, pattern and zone is
      // enforced here.
      if (parameters.length > 3) {
         throw new EvaluationException(args, "Too many parameters");
      } else if (!parameters[0].isDateTimeValue()) {
         throw new EvaluationException(args, StringConcat.concat("Unable to format a '",
               parameters[0].getDataType().name(), "' type as a date-time"));
      }
   }

   @Override
   public EvaluationValue evaluate(Expression context, Token args, EvaluationValue... parameters) throws EvaluationException {
      DateTimeFormatter defaultFormatter = context.getConfiguration().getDateTimeFormatters().get(0);
      DateTimeFormatter formatter;
      if (parameters.length > 1) {
         // A custom pattern is formatted with the JVM's default locale at evaluation time, not
         // with a locale from the configuration.
         formatter = DateTimeFormatter.ofPattern(parameters[1].getStringValue()).withLocale(Locale.getDefault());
      } else {
         formatter = defaultFormatter;
      }

      ZoneId defaultZone = context.getConfiguration().getZoneId();
      ZoneId zone;
      // The zone is used only when all three arguments are given, so a zone cannot be passed
      // without a pattern.
      if (parameters.length == 3) {
         zone = ZoneIdConverter.convert(args, parameters[2].getStringValue());
      } else {
         zone = defaultZone;
      }

      // The instant is placed in the zone before formatting; with pattern HH:mm and zone UTC, an
      // instant of 12:30Z gives 12:30.
      return EvaluationValue.stringValue(parameters[0].getDateTimeValue().atZone(zone).format(formatter));
   }
}
