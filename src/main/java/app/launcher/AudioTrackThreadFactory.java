/*
 * Thread factory that gives each new thread a fixed name for releasing audio tracks and runs the
 * given task unchanged.
 */
package app.launcher;

import java.util.concurrent.ThreadFactory;

public final class AudioTrackThreadFactory implements ThreadFactory {

	@Override
	public final Thread newThread(Runnable r) {
        return new Thread(r, "ExoPlayer:AudioTrackReleaseThread");   
	}
}
