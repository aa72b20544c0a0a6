package app.launcher;

import androidx.lifecycle.Observer;

// Forwards a non-null value only while the pending flag is set, then clears the stored value.
public final class GatedObserver implements Observer {
    public final GateLiveData liveData;
    public final Observer delegate;

    public GatedObserver(GateLiveData liveData, Observer delegate) {
        this.liveData = liveData;
        this.delegate = delegate;
    }

    @Override
    public void onChanged(Object value) {
        if (liveData.pending.compareAndSet(true, false)) {
            if (value != null) {
                delegate.onChanged(value);
            }
            liveData.setValue(null);
        }
    }
}
