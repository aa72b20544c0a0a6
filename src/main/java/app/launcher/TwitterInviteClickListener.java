/*
 * Handles clicks for two community rows, chosen by kind and backed by the CommunityScreen host's
 * fields.
 */
package app.launcher;

/** The community settings' invite-a-friend row (kind 0) and Twitter row (kind 1). */
public final class TwitterInviteClickListener implements ClickListener {
    public final CommunityScreen host;
    public final int kind;

    public TwitterInviteClickListener(CommunityScreen host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(ActionEvent2 event) {
        // Kind 0 launches an InviteShareCoroutine on the rewards provider's googlePlay scope and
        // returns at once. Every other kind, not only 1, opens the fixed link in the host's
        // context and sets the pref_twitter flag through the host's tracker.
        switch (this.kind) {
            case 0: {
                InviteAcceptor acceptor = this.host.rewardsProvider;
                CoroutineLauncher.launch(acceptor.googlePlay, null, 0, new InviteShareCoroutine(acceptor, this.host.context, null), 3);
                return;
            }
            default:
                LinkOpener.openUrl(this.host.context, "https://twitter.example/launcher");
                LazyFactory.setPrefFlag(this.host.tracker, "pref_twitter");
                return;
        }
    }
}
