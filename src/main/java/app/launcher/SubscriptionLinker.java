package app.launcher;

/** The Koin single that was registered under the name Linker: holds the job queue and the subscription state. */
public final class SubscriptionLinker {
    public final ActionJobQueue jobQueue;
    public final SubscriptionState subscriptionState;

    public SubscriptionLinker(ActionJobQueue jobQueue, SubscriptionState subscriptionState) {
        this.jobQueue = jobQueue;
        this.subscriptionState = subscriptionState;
    }
}
