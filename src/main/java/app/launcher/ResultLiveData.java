package app.launcher;

/** androidx's MutableLiveData under a second name the files use (see MutableResultLiveData). */
public class ResultLiveData<T> extends MutableResultLiveData<T> {

    public ResultLiveData() {
        super();
    }
}
