package app.launcher;

/** A state of the Pro screen about the product and its purchase; the product banners show it. */
public abstract class ProductStateBase extends PurchaseState {
}
