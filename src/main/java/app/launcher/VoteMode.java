package app.launcher;

/** The tag of the icon pack chooser's Anycons voting tile. */
public enum VoteMode {
    VOTE
}
