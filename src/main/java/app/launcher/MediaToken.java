package app.launcher;

import android.media.session.MediaSession;

/** A media session's token, with its hash taken once: media data of the same session compare equal through it. */
public final class MediaToken {
    public final MediaSession.Token token;
    public final int hash;

    public MediaToken(MediaSession.Token token) {
        this.token = token;
        this.hash = token.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaToken && ((MediaToken) other).token.equals(this.token);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return "MediaToken(" + token + ")";
    }
}
