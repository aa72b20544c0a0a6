package app.launcher;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/** The answer of a choice sheet: completed with the chosen option when the user confirms. */
public final class ChoiceConfirmation {
    public final CompletableDeferred<Object> result = CompletableDeferredKt.CompletableDeferred((Job) null);

    public final void confirm(Object choice) {
        this.result.complete(choice);
    }
}
