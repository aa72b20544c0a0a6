package app.launcher;

/** The popup's registrar, as the container binds it for Exchange. */
public interface ExchangeConfig {
}
