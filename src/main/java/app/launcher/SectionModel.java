package app.launcher;

import java.util.ArrayList;

/** A section of the drawer: its items under its header. */
public final class SectionModel {
    public final ArrayList items;
    public final CategoryHeader header;

    public SectionModel(ArrayList items, CategoryHeader header) {
        this.items = items;
        this.header = header;
    }
}
