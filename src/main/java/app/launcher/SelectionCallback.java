/*
 * A two-argument action whose behaviour depends on type. Type 0 adapts a file-error handler, and
 * any other type enforces a single selection before forwarding to the delegate. Every throwable is
 * rethrown unchanged through sneakyThrow.
 */
package app.launcher;

import kotlin.Unit;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;

public final class SelectionCallback implements ScopedAction {
    public final int type;
    public final ScopedAction delegate;

    public SelectionCallback(int i, ScopedAction action) {
        this.type = i;
        this.delegate = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AtAGlanceModel model;
        IOException iOException;
        List list;
        File file;
        try {
            switch (this.type) {
                case 0:
                    file = (File) obj;
                    iOException = (IOException) obj2;
                    // Only a TERMINATE answer aborts, by throwing FileOperationException for the
                    // file. Any other answer continues and returns Unit.
                    if (delegate.invoke(file, iOException) == kotlin.io.OnErrorAction.TERMINATE) {
                        throw new FileOperationException(file, null, null);
                    }
                    return Unit.INSTANCE;
                default:
                    model = (AtAGlanceModel) obj;
                    list = (List) obj2;
                    // Exactly one element is required. An empty list or a list of two throws
                    // IllegalStateException, with the model and the size in the message.
                    if (((Collection) list).size() != 1) {
                        throw new IllegalStateException(("Single selection failed: Selection size of " + model + " is " +
                                list.size() +
                                " instead of 1").toString());
                    }
                    ScopedAction callback = delegate;
                    // With a null delegate the size check still runs, but nothing is forwarded.
                    if (callback != null) {
                        callback.invoke(model, CollectionUtils.first((List<?>) list));
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is and the method never
        // returns normally.
        throw (T) thrown;
    }
}
