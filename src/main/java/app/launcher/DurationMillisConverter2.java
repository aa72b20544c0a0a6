package app.launcher;

import java.time.Duration;

@ConverterName(name = "value")
public class DurationMillisConverter2 extends FunctionBase {
    @Override
    public EvalValue convert(Interpreter interpreter, Args args,
            EvalValue... values) {
        return interpreter.createValue(Duration.ofMillis(values[0].asNumber().longValue()));
    }
}
