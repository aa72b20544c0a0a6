/*
 * Carries the saved state of BackupManager.dispatcher across coroutine suspension; loader, entry
 * and file keep that method's locals and label holds its resume point.
 */
package app.launcher;

import java.io.File;

public final class FileLoadContinuation extends ContinuationImpl {

    public BackupManager loader;
    public BackupEntry entry;
    public File file;
    public Object result;
    public int label;
    public final BackupManager fileOwner;

    public FileLoadContinuation(BackupManager fileOwner, ContinuationImpl

            completion) {
        super(completion);
        this.fileOwner = fileOwner;
    }

    @Override
    public final Object invokeSuspend(Object

                                              $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        // Re-enters dispatcher with this object, after the sign bit set on label has marked the
        // call as a resume.
        return fileOwner.dispatcher(null, this);
    }

}
