package app.launcher;

import androidx.lifecycle.LiveData;

/** A LiveData that the launcher's own holders extend (onActive/onInactive, observe, postValue). */
public abstract class LiveDataRef extends LiveData implements Dispatcher3 {

    /** Sets the value from any thread (LiveData's postValue, open to the steps in Dispatcher3). */
    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }
}
