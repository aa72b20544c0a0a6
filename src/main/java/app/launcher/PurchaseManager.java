package app.launcher;

/** Key under which the dependency container hands out the PurchaseManager component; its users take it as given. */
public interface PurchaseManager {
}
