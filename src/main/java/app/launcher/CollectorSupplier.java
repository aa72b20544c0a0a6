package app.launcher;

import java.util.function.Supplier;

/** The supplier of a collector's container (CompatUtils builds the Collector from it). */
public interface CollectorSupplier extends Supplier {
}
