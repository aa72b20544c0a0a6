package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * The invite gift of a signed-in user: claiming it asks to confirm (DialogContinuation kind 28) on the
 * dialog queue, then accepts the pending invite code for that user (RewardTask).
 */
public final class GiftClaimer {
    public final CoroutineScope scope;
    public final ActionJobQueue dialogs;
    public final RemoteConfigGate inviteGate;
    public final ActionErrorSink errorSink;

    public GiftClaimer(CoroutineScope scope, ActionJobQueue dialogs, RemoteConfigGate inviteGate,
            ActionErrorSink errorSink) {
        this.scope = scope;
        this.dialogs = dialogs;
        this.inviteGate = inviteGate;
        this.errorSink = errorSink;
    }
}
