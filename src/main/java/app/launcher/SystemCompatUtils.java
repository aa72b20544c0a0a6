/*
 * Static pass-throughs to newer Android APIs: one marks a job builder as expedited and one sets a
 * render effect on a render node.
 */
package app.launcher;

import android.app.job.JobInfo;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public abstract class SystemCompatUtils {
    public static void markExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void applyRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }
}
