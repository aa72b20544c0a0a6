package app.launcher;

/** The Pro promotion as the agenda is handed it: the {@link ProPurchaseManager}, whose context words the promotion tiles. */
public interface ProPromotionSource {
}
