package common;

/** Told the offset that a scrolling view is displaced by. */
public interface OffsetListener {
    void onOffsetChanged(int offset);
}
