package dralalio.launcher.fcm;

/**
 * Abstract checked base extended by both the invalid-payload and unsupported-version exceptions.
 */
public abstract class PayloadParserDispatcher$PayloadParsingException extends Exception {
}
