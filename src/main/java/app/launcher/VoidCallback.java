package app.launcher;

/** A handle whose run() undoes a registration (kotlinx's DisposableHandle). */
public interface VoidCallback {
    void run();
}
