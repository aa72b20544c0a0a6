package app.launcher;

/** The first start's state: the progress it shows while the launcher sets up, and whether the terms are accepted. */
public final class StartState {
    public final LiveDataRef progressLiveData;
    public boolean termsAccepted;

    public StartState(LiveDataRef progressLiveData) {
        this.progressLiveData = progressLiveData;
    }
}
