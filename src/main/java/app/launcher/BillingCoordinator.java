package app.launcher;

/** The key under which the purchase verifier is bound (PurchaseVerifier); callers use it as a type only. */
public interface BillingCoordinator {
}
