/*
 * Turns ConverterSupport.convert into a Function by binding one EvalEx expression configuration
 * and passing each input through with it.
 */
package app.launcher;

import com.ezylang.evalex.config.ExpressionConfiguration;
import java.util.function.Function;

public final class FunctionAdapter3 implements Function {

    public final ExpressionConfiguration target;
    public FunctionAdapter3(ExpressionConfiguration target) {
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        return ConverterSupport.convert(this.target, obj);
    }

}
