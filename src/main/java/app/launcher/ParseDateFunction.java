package app.launcher;

import com.ezylang.evalex.EvaluationException;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import com.ezylang.evalex.functions.AbstractFunction;

@ParamSpecs({
        @ParamSpec(name = "value"),
        @ParamSpec(name = "parameters", isVarArg = true)
})
public class ParseDateFunction extends AbstractFunction {
    @Override
    public ExprValue evaluate(final EvalContext context, final Args functionArguments, final ExprValue... parameterValues) throws EvaluationException {
        String value = parameterValues[0].asString();
        ZoneId zoneId = context.getConfiguration().getDefaultZoneId();
        if (parameterValues.length > 1 && !parameterValues[1].isNull()) {
            zoneId = TimeZoneResolver.resolve(functionArguments, parameterValues[1].asString());
        }
        List<DateTimeFormatter> formats;
        if (parameterValues.length > 2) {
            formats = new ArrayList<DateTimeFormatter>();
            for (int i = 2; i < parameterValues.length; ++i) {
                try {
                    formats.add(DateTimeFormatter.ofPattern(parameterValues[i].asString()));
                } catch (IllegalArgumentException e) {
                    throw new EvaluationException(functionArguments, String.format("Illegal date-time format in parameter %d: '%s'", i + 1, parameterValues[i].asString()));
                }
            }
        } else {
            formats = context.getConfiguration().getDateTimeFormats();
        }
        final Instant instant = new DateTimeParser().parse(value, zoneId, formats);
        if (instant == null) {
            throw new EvaluationException(functionArguments, "Unable to parse date-time string '" + value + "'");
        }
        return ExprValue.of(instant);
    }
}
