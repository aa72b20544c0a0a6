package app.launcher;

/** The billing product types that SKUs are grouped by. */
public enum SkuType {
}
