/*
 * Runs as a suspend block that writes the user data's content to a file and returns Boolean true
 * on success or false if the write threw IOException. invoke builds a fresh job via create and
 * runs it at once with Unit as the resume value.
 */
package app.launcher;

import java.io.File;
import java.io.IOException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Writes the user data to a file; results in whether the write succeeded.
 */
public final class UserDataWriteJob extends SuspendBlock implements BinaryFunction {
    public final File file;
    public final UserData userData;

    @Override
    public final Object invokeSuspend(Object result) {
        boolean written;
        // Rethrows if the resume value holds a failure, before any file work.
        Results.throwOnFailure(result);
        try {
            FileTextReader.write(this.file, this.userData.state.EVENT_PROJECTION);
            written = true;
        } catch (IOException e) {
            // Only IOException becomes false; other exceptions from the write propagate.
            Logger2.error(e, "Failed to write Niagarald user data");
            written = false;
        }
        return Boolean.valueOf(written);
    }

    public UserDataWriteJob(File file, UserData userData, Continuation continuation) {
        // The 2 matches the two arguments invoke accepts.
        super(2, continuation);
        this.file = file;
        this.userData = userData;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The copy shares the same file and UserData and differs only in the continuation.
        UserDataWriteJob job = new UserDataWriteJob(this.file, this.userData, continuation);
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        return ((UserDataWriteJob)create((Continuation) continuation, taskScope)).invokeSuspend(Unit.INSTANCE);
    }
}
