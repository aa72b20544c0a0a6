package app.launcher;

/** The external request context of a transport event (the product it came from). */
public interface OriginProductIdMessage {
}
