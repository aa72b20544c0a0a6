/*
 * Final class with no fields or methods beyond the implicit no-argument constructor.
 */
package b;

public final class EmptyHolder {}
