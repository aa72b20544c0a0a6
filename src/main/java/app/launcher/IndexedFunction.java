package app.launcher;

import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import dralalio.launcher.util.SwitchCaseException;

/** Transforms handed to joinToString and the like, by kind. */
public final class IndexedFunction implements UnaryFunction {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 11:
                // a vote's app, shown by its label
                return ((AppVoteRecord) obj).label;
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
