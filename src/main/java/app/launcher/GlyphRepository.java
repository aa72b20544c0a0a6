package app.launcher;

/** The emoji metadata that CodepointMap entries are read from. */
public final class GlyphRepository {
    public final GlyphList metadataList;

    public GlyphRepository(GlyphList metadataList) {
        this.metadataList = metadataList;
    }
}
