package app.launcher;

@Parameters(
        {
                @Parameter(name = "y"),
                @Parameter(name = "x")
        }
)
public class Atan2Function extends FunctionBase {
    @Override
    public ConvertedValue compute(Interpreter interpreter, Environment3 env3, ConvertedValue... args) {
        ConvertedValue y = args[0];
        ConvertedValue x = args[1];
        double radians = Math.atan2(y.number().doubleValue(), x.number().doubleValue());
        return  interpreter.fromDouble(radians);
    }
}
