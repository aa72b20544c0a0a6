package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

/** Checks on feed items told apart by kind: 12 answers whether the item is an app of a locked private space. */
public final class FeedPredicate implements UnaryFunction {
    public final int kind;

    public FeedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 12:
                return ((IconTarget) item).isPrivateSpaceLocked();
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
