/*
 * Callback that receives a value together with the ResultSink to report to.
 */
package app.launcher;

public interface Consumer2 {
   void accept(Object value, ResultSink sink);
}
