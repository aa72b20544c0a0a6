package app.launcher;

import java.util.function.BiConsumer;

/** The accumulator of a collector: adds an element to the container. */
public interface CollectorAccumulator extends BiConsumer {
}
