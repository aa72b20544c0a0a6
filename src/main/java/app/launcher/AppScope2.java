/*
 * Holds one shared constant, a Dispatcher constructed with the argument 7.
 */
package app.launcher;

public interface AppScope2{

	public static final Dispatcher DEFAULT_SIZE=new Dispatcher(7);
}
