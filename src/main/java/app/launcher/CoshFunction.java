package app.launcher;

@FunctionInfo(name = "value")
public class CoshFunction extends FunctionBase {
    @Override
    public LauncherExtra evaluate(Interpreter interpreter, FloatHelper floatHelper, LauncherExtra... launcherExtraArr) {
        return interpreter.wrap(Math.cosh(launcherExtraArr[0].getValue().doubleValue()));
    }
}
