package app.launcher;

import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Waits for the next change of a media session: the first playback change (or the session's end) resumes
 * the waiting coroutine once and takes the tracker callback off the controller. As the session handed to
 * the measurement service, it is written to a parcel as the session's app (its package name).
 */
public final class SessionCallback extends MediaController.Callback implements Parcelable {
    public static final Creator<SessionCallback> CREATOR = new Creator<SessionCallback>() {
        @Override
        public SessionCallback createFromParcel(Parcel in) {
            return new SessionCallback(in.readString());
        }

        @Override
        public SessionCallback[] newArray(int size) {
            return new SessionCallback[size];
        }
    };

    public final MediaController controller;
    public final CancellableContinuation continuation;
    public final Ref.ObjectRef self;
    public final Ref.ObjectRef tracker;
    public final String packageName;

    public SessionCallback(MediaController controller, CancellableContinuation continuation, Ref.ObjectRef self, Ref.ObjectRef tracker) {
        this.controller = controller;
        this.continuation = continuation;
        this.self = self;
        this.tracker = tracker;
        this.packageName = controller.getPackageName();
    }

    public SessionCallback(String packageName) {
        this.controller = null;
        this.continuation = null;
        this.self = null;
        this.tracker = null;
        this.packageName = packageName;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        finish();
    }

    @Override
    public void onSessionDestroyed() {
        finish();
    }

    private void finish() {
        if (controller != null && tracker != null && tracker.element instanceof MediaController.Callback) {
            controller.unregisterCallback((MediaController.Callback) tracker.element);
        }
        if (continuation != null && continuation.isActive()) {
            // A successful kotlin.Result is the value itself.
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
    }
}
