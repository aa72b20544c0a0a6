package app.launcher;

import java.util.function.Function;

/** The finisher of a collector: turns the container into the result. */
public interface CollectorFinisher extends Function {
}
