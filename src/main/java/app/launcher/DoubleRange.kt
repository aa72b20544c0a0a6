/*
 * Holds two double bounds and answers membership, emptiness, equality and hashing from them.
 */
package app.launcher

/** A closed range of doubles, [start] to [endInclusive], as used to clamp colour components. */
class DoubleRange(start: Double, endInclusive: Double) : ClosedFloatingPointRange<Double> {
    private val _start = start
    private val _endInclusive = endInclusive

    override val start: Double get() = _start
    override val endInclusive: Double get() = _endInclusive

    override fun lessThanOrEquals(a: Double, b: Double): Boolean = a <= b

    override fun contains(value: Double): Boolean = value >= _start && value <= _endInclusive

    /**
     * A negation, so a NaN bound, which fails every comparison, also makes the range empty, as
     * does 2.0..1.0.
     */
    override fun isEmpty(): Boolean = !(_start <= _endInclusive)

    /**
     * Empty ranges are all equal whatever their bounds; hashCode returns -1 for each to match.
     */
    override fun equals(other: Any?): Boolean =
        other is DoubleRange && (isEmpty() && other.isEmpty() ||
            _start == other._start && _endInclusive == other._endInclusive)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * _start.hashCode() + _endInclusive.hashCode()

    override fun toString(): String = "$_start..$_endInclusive"
}
