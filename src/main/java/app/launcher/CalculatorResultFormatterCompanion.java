package app.launcher;

/** The companion of {@link CalculatorResultFormatter}. */
public final class CalculatorResultFormatterCompanion {
}
