package app.launcher;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/** The Anycons voting screens' state holder: the scope their loads run on and the context of their icons. */
public final class VotingViewModel {
    public final CoroutineScope scope;
    public final Context context;

    public VotingViewModel(CoroutineScope scope, Context context) {
        this.scope = scope;
        this.context = context;
    }
}
