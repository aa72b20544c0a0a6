package app.launcher;

import com.google.common.collect.Ordering;

/** Guava's Ordering under the name the files use. */
public abstract class OrderingBase<T> extends Ordering<T> {
}
