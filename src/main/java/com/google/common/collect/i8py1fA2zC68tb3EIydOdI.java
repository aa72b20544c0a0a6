package com.google.common.collect;

import java.util.Map;

/**
 * Guava's AbstractMultimap under the shipped build's renamed names (MultimapBase extends it): the multimap's
 * map view, made by {@link #v00NPVAnvVsc7yEmcOdABZ3buiZR} and kept in {@link #hRmYFrz1IJ3Zr2UZZN02PLFMRv}.
 */
public abstract class i8py1fA2zC68tb3EIydOdI {
    public transient Map hRmYFrz1IJ3Zr2UZZN02PLFMRv;

    /** The multimap as a map from each key to the collection of its values. */
    public abstract Map v00NPVAnvVsc7yEmcOdABZ3buiZR();
}
