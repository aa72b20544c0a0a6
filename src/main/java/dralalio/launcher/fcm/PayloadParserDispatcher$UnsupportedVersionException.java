package dralalio.launcher.fcm;

/**
 * Concrete payload parsing exception with no fields or message of its own.
 */
public final class PayloadParserDispatcher$UnsupportedVersionException extends PayloadParserDispatcher$PayloadParsingException {
}
