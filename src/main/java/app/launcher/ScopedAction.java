package app.launcher;

public interface ScopedAction extends LambdaFunction {
    Object invoke(Object scope, Object completion);
}
