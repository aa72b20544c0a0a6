package app.launcher;

/** The SKU queries that are still pending. */
public enum PendingSku {
}
