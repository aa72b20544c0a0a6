package app.launcher;

/** Hands dialog builders and screen nodes to the job queue (the UsageRepository navigator). */
public final class JobSubmitter {

    private JobSubmitter() {
    }

    /** Shows the dialog that job fills in. */
    public static void submit(ActionJobQueue queue, Object job) {
        Objects2.post(queue, job);
    }

    /** Shows a screen node on top of the current one. */
    public static void submitView(ActionJobQueue queue, TreeNode node) {
        ((UsageRepository) queue).notifyListener(node, null);
    }
}
