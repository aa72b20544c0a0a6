package app.launcher;

/** The user's Pro state as the invite sheet tells the inviter's reward by it. */
public enum ProStatus {
    NONE,
    LIFETIME,
    SUBSCRIPTION
}
