package app.launcher;

/** One link found in a text: its span and the entity types it may be, with their scores. */
public final class DetectedLink {
    public final int start;
    public final int end;
    public final EntityConfidence entities;

    public DetectedLink(int start, int end, EntityConfidence entities) {
        this.start = start;
        this.end = end;
        this.entities = entities;
    }
}
