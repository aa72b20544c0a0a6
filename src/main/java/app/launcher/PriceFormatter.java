package app.launcher;

/** Formats prices and trial lengths for the purchase sheets; bound in the container (DefaultPriceFormatter). */
public interface PriceFormatter {
}
