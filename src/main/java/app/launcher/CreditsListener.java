/*
 * Handles a settings row click by its kind. Only kind 8, the credits row, is handled: it opens the
 * credits page in the host's context, then records the "pref_credits" flag on the host's tracker.
 */
package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

/** Click listeners of the settings told apart by kind: 8 the community settings' credits row. */
public final class CreditsListener implements ClickListener {
    public final int kind;
    public final CommunityScreen host;

    public CreditsListener(int kind, CommunityScreen host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(ActionEvent2 event) {
        switch (this.kind) {
            case 8:
                LinkOpener.openUrl(this.host.context, "https://help.app.example/article/credits");
                LazyFactory.setPrefFlag(this.host.tracker, "pref_credits");
                return;
            default:
                // Any other kind has no handler and throws.
                throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
    }
}
