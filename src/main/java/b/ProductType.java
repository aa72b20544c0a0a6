package b;

/** Kind of a pro purchase, read from its product id (`<app>.iap.pro.<n>` or `<app>.sub.pro.<n>`). */
public enum ProductType {
    PRO_LIFETIME,
    PRO_SUBSCRIPTION
}
