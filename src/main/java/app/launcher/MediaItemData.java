package app.launcher;

/** A piece of media a timeline plays (media3's MediaItem), by its id. */
public final class MediaItemData {
    public final String mediaId;

    public MediaItemData(String mediaId) {
        this.mediaId = mediaId;
    }
}
