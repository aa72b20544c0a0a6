package app.launcher;

/** A purchase screen state that carries the loaded offers (null when none) and the signed-in user. */
public interface PricesLoadedEvent {
    ContentCache getOffers();

    UserData getUserData();
}
