package app.launcher;

/** A dimension of a {@link Size2} as FragmentUtils measures it: a number of pixels ({@link FixedSpec}) or undefined. */
public abstract class SizeSpec extends CalendarUtils {
}
