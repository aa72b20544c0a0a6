package app.launcher;

public interface SuspendInvoker {

	Object invoke(Object value, Continuation continuation);

}
