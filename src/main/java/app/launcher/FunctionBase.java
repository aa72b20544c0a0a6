package app.launcher;

import com.ezylang.evalex.functions.AbstractFunction;

/** EvalEx's AbstractFunction under the name the function classes extend. */
public abstract class FunctionBase extends AbstractFunction {
}
