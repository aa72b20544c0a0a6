package app.launcher;

import androidx.lifecycle.MutableLiveData;

/** androidx's MutableLiveData under the name the files use. */
public class MutableResultLiveData<T> extends MutableLiveData<T> {

    public MutableResultLiveData() {
        super();
    }

    public MutableResultLiveData(T value) {
        super(value);
    }
}
