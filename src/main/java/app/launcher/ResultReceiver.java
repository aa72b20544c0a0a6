package app.launcher;

/** A continuation as the files resume it: {@code cont} is resumeWith. */
public interface ResultReceiver {
    void cont(Object result);
}
