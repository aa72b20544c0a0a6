package app.launcher;

import android.text.Layout;

/** Media3's Cue.Builder as the WebVTT cue parser fills it: a subtitle cue's text and layout. */
public final class CueSpec {
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float size;
    public int sizeType;

    public CueSpec() {
    }
}
