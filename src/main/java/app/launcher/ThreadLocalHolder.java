package app.launcher;

import android.graphics.Path;
import android.graphics.PathMeasure;

/** A per-thread scratch object for path work; kind picks what each thread starts with. */
public final class ThreadLocalHolder extends ThreadLocal<Object> {

    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 2:
                return new PathMeasure();
            case 3:
            case 4:
                return new Path();
            default:
                // four point coordinates
                return new float[4];
        }
    }
}
