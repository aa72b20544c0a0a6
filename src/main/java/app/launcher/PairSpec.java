package app.launcher;

/** A pair of spans (x, y) that a layout asks for. */
public interface PairSpec {
}
