package app.launcher;

/** What a purchase screen sells. */
public enum ProductType {
    PRO
}
