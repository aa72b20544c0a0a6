package app.launcher;

import java.util.NavigableMap;

/** The {@link AsMapView} of a multimap kept in a navigable map: its keys come in the map's order. */
public final class NavigableAsMapView extends SortedAsMapView {
    public NavigableAsMapView(MultimapBase multimap, NavigableMap submap) {
        super(multimap, submap);
    }
}
