/*
 * EvalEx function that turns a date-time string into a date-time value. The first argument is the
 * text and an optional second one names the zone. Any further arguments are format patterns.
 * Without them, the zone and the formatters come from the expression's configuration. Parsing is
 * delegated to DateTimeConverter, and every failure becomes an EvaluationException.
 */
package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.data.conversion.DateTimeConverter;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.datetime.ZoneIdConverter;
import com.ezylang.evalex.parser.Token;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import com.ezylang.evalex.functions.AbstractFunction;

@FunctionParameter(name = "value")
@FunctionParameter(name = "parameters", isVarArg = true)
public class ParseDateFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(final Expression context, final Token functionArguments, final EvaluationValue... parameterValues) throws EvaluationException {
        String value = parameterValues[0].getStringValue();
        ZoneId zoneId = context.getConfiguration().getZoneId();
        // A null second argument keeps the configured zone, so callers can pass explicit formats
        // and still use the default zone.
        if (parameterValues.length > 1 && !parameterValues[1].isNullValue()) {
            zoneId = ZoneIdConverter.convert(functionArguments, parameterValues[1].getStringValue());
        }
        List<DateTimeFormatter> formats;
        // Explicit patterns replace the configured formatters rather than extend them.
        if (parameterValues.length > 2) {
            formats = new ArrayList<DateTimeFormatter>();
            for (int i = 2; i < parameterValues.length; ++i) {
                try {
                    formats.add(DateTimeFormatter.ofPattern(parameterValues[i].getStringValue()));
                } catch (IllegalArgumentException e) {
                    // The message counts parameters from one, so array index 2 is reported as
                    // parameter 3.
                    throw new EvaluationException(functionArguments, String.format("Illegal date-time format in parameter %d: '%s'", i + 1, parameterValues[i].getStringValue()));
                }
            }
        } else {
            formats = context.getConfiguration().getDateTimeFormatters();
        }
        final Instant instant = new DateTimeConverter().parseDateTime(value, zoneId, formats);
        // A null instant means none of the formats matched the text.
        if (instant == null) {
            throw new EvaluationException(functionArguments, "Unable to parse date-time string '" + value + "'");
        }
        return EvaluationValue.dateTimeValue(instant);
    }
}
