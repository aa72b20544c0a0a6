package app.launcher;

import java.util.function.Function;

public final class FunctionAdapter3 implements Function {

    public final ConverterContext target;
    public FunctionAdapter3(ConverterContext target) {
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        return ConverterSupport.convert(this.target, obj);
    }

}
