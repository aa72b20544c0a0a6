/*
 * Static pass-throughs to android.system.Os that duplicate, reposition and close a file
 * descriptor, leaving any ErrnoException to the caller.
 */
package app.launcher;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FdUtils {
    public static FileDescriptor dupFd(final FileDescriptor fileDescriptor) throws ErrnoException {
        return Os.dup(fileDescriptor);
    }

    /**
     * n2 is the lseek whence value; the new offset is returned.
     */
    public static long seekFd(final FileDescriptor fileDescriptor, final long n, final int n2) throws ErrnoException {
        return Os.lseek(fileDescriptor, n, n2);
    }

    public static void closeFd(final FileDescriptor fileDescriptor) throws ErrnoException {
        Os.close(fileDescriptor);
    }
}
