package app.launcher;

import java.util.List;

/** The user's part in the Anycons vote: the vote store and the votes it holds. */
public final class VotingSession {
    public final VoteStore store;
    public List votes;

    public VotingSession(VoteStore store, List votes) {
        this.store = store;
        this.votes = votes;
    }
}
