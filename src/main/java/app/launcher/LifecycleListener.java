/*
 * Callback pair that is told when a ResultListener item view attaches or detaches.
 */
package app.launcher;

public interface LifecycleListener {
   void onAttached(ResultListener itemView);
   void onDetached(ResultListener itemView);
}
