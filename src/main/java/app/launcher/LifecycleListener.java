package app.launcher;

public interface LifecycleListener {
   void onAttached(AttachedView itemView);
   void onDetached(AttachedView itemView);
}
