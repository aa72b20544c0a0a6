/*
 * Value type that pairs a MediaController with a uid and a MediaToken and compares on all three.
 * The constructor dereferences the controller, so a null controller fails there.
 */
package app.launcher;

import android.media.session.MediaController;

public final class MediaData {
    public final MediaController controller;
    public final MediaToken token;
    public final int uid;

    public MediaData(MediaController mediaController, int i, MediaToken mediaToken) {
        this.controller = mediaController;
        this.uid = i;
        this.token = mediaToken;
        if (!Objects2.areEqual(mediaController.getPackageName(), mediaController.getPackageName())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaData)) {
            return false;
        }
        MediaData mediaData = (MediaData) obj;
        if (!Objects2.areEqual(this.controller, mediaData.controller)) {
            return false;
        }
        if (this.uid != mediaData.uid) {
            return false;
        }
        if (Objects2.areEqual(this.token, mediaData.token)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the controller's hash, the uid and the token's hash field with multiplier 31; for
        // hashes 2 and 5 and uid 3: (2*31+3)*31+5 = 2020.
        return ((this.controller.hashCode() * 31) + this.uid) * 31 + this.token.hash;
    }

    @Override
    public final String toString() {
        return "MediaData(c=" + ColorResolver.describe(this.controller) + "" + this.uid + "" + this.token + ")";
    }
}
