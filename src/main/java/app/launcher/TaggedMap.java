/*
 * Map that is also a ParameterSet, with one extra value via getValue.
 */
package app.launcher;

import java.util.Map;

public interface TaggedMap extends Map, ParameterSet {
    Object getValue();
}
