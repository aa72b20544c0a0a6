package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The icon of a figure on the voting results sheet, loaded in the Context it is called with; kind 0 the
 * total votes, 1 the participants, 2 the added icons.
 */
public final class VotingResultAction implements Function3 {
    public final VotingViewModel viewModel;
    public final VotingSession session;
    public final int kind;

    public VotingResultAction(VotingViewModel viewModel, VotingSession session, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object context, Object continuation) {
        int iconRes;
        switch (this.kind) {
            case 0:
                iconRes = R.drawable.ic_ip_act_vote;
                break;
            case 1:
                iconRes = R.drawable.ic_ip_act_user_circled;
                break;
            case 2:
                iconRes = R.drawable.ic_ip_act_icons;
                break;
            default:
                throw new IllegalArgumentException("VotingResultAction: unknown kind " + this.kind);
        }
        return DrawableLoader2.load((Context) context, iconRes);
    }
}
