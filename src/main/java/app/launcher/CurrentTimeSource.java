package app.launcher;

import java.time.Instant;

public class CurrentTimeSource extends FunctionBase {

    @Override
    public ConvertedValue provideNow(Interpreter interpreter, Scope search, ConvertedValue... bind) {
        return interpreter.wrap(Instant.now());
    }
}
