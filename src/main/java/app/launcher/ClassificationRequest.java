package app.launcher;

/** A text to classify, from its start to {@link #end}, with the time it refers to (epoch ms, may be null). */
public final class ClassificationRequest {
    public final CharSequence text;
    public final int end;
    public final Long referenceTime;

    public ClassificationRequest(CharSequence text, int end, Long referenceTime) {
        this.text = text;
        this.end = end;
        this.referenceTime = referenceTime;
    }
}
