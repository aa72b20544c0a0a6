package app.launcher;

/** The purchase callbacks the purchase screens are handed; bound in the container under this type. */
public interface PurchaseSource {
}
