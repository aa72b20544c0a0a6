package app.launcher;

import android.view.View;
import android.widget.VideoView;

/**
 * Binds a tip's video sheet (dialog_sheet_video, a VideoView): plays the host's video, over and over when loop
 * is set, with the logo of the site the video comes from as the view's foreground. The other values are the
 * report services the sheet was built with (ReportBundle), kept for the sheet's jobs.
 */
public final class ReportBinder {
    public final CoroutineScope2 dialog;
    public final View view;
    public final ColorSwatchState scope;
    public final ReportHost host;
    public final boolean loop;
    public final Integer logo;
    public final Marker15 events;
    public final DownloadIndexProvider report;
    public final AppContextHolder session;
    public final ActionRegistry device;
    public final Colors logs;

    public ReportBinder(CoroutineScope2 dialog, View view, ColorSwatchState scope, ReportHost host, boolean loop, Integer logo,
            Marker15 events, DownloadIndexProvider report, AppContextHolder session, ActionRegistry device, Colors logs) {
        this.dialog = dialog;
        this.view = view;
        this.scope = scope;
        this.host = host;
        this.loop = loop;
        this.logo = logo;
        this.events = events;
        this.report = report;
        this.session = session;
        this.device = device;
        this.logs = logs;
        bind();
    }

    private void bind() {
        if (this.logo != null) {
            this.view.setForeground(this.view.getContext().getDrawable(this.logo));
        }
        if (this.host == null || !(this.view instanceof VideoView)) {
            return;
        }
        VideoView videoView = (VideoView) this.view;
        videoView.setVideoURI(this.host.getVideoUri(videoView.getContext()));
        videoView.setOnPreparedListener(player -> {
            player.setLooping(this.loop);
            videoView.start();
        });
    }
}
