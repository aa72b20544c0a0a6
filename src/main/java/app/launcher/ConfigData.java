package app.launcher;

/** The display settings a notification card is built with (CardModel.config); its callers read none of them yet. */
public interface ConfigData {
}
