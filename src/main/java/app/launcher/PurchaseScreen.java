package app.launcher;

import kotlin.coroutines.Continuation;

/** A screen that sells a product and lets callers wait until its shown purchase state is up to date. */
public interface PurchaseScreen {
    ProductType getProductType();

    Object awaitStateUpdate(Continuation continuation);
}
