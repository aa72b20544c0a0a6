package app.launcher;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A task queued on a root shell (libsu's Shell.Task): it runs against the shell's stdin, stdout and stderr. */
public interface Job {
    void run(OutputStream stdin, InputStream stdout, InputStream stderr) throws IOException;
}
