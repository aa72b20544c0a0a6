package app.launcher;

import java.util.SortedMap;

/** The {@link AsMapView} of a multimap kept in a sorted map: its keys come in the map's order. */
public class SortedAsMapView extends AsMapView {
    public SortedAsMapView(MultimapBase multimap, SortedMap submap) {
        super(multimap, submap);
    }
}
