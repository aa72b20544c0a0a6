/*
 * Collects cue settings in public fields and turns them into a CueSpec in build. Unset position,
 * anchor and line are filled from textAlignment and lineType, and size is capped so the cue fits
 * beside its anchor.
 */
package app.launcher;

import android.text.Layout;

public final class CueBuilder {
    // -3.4028235E38f (-Float.MAX_VALUE) and Integer.MIN_VALUE mark unset values
    public CharSequence text;
    public long startTime = 0;
    public long endTime = 0;
    public int textAlignment = 2;
    public float line = -3.4028235E38f;
    public int lineType = 1;
    public int lineAnchor = 0;
    public float position = -3.4028235E38f;
    public int positionAnchor = Integer.MIN_VALUE;
    public float size = 1.0f;
    public int sizeType = Integer.MIN_VALUE;

    public final CueSpec build() {
        int i;
        Layout.Alignment alignment;
        float f = this.position;
        // An unset position follows textAlignment: 4 gives 0.0, 5 gives 1.0, and any other value
        // gives 0.5.
        if (f == -3.4028235E38f) {
            int i3 = this.textAlignment;
            if (i3 != 4) {
                if (i3 != 5) {
                    f = 0.5f;
                } else {
                    f = 1.0f;
                }
            } else {
                f = 0.0f;
            }
        }
        i = this.positionAnchor;
        // An unset anchor also follows textAlignment: 1 and 4 give 0, 3 and 5 give 2, and others
        // give 1.
        if (i == Integer.MIN_VALUE) {
            int i4 = this.textAlignment;
            if (i4 != 1) {
                if (i4 != 3) {
                    if (i4 == 4) {
                        i = 0;
                    } else if (i4 != 5) {
                        i = 1;
                    } else {
                        i = 2;
                    }
                } else {
                    i = 2;
                }
            } else {
                i = 0;
            }
        }
        CueSpec builder = new CueSpec();
        int i5 = this.textAlignment;
        Layout.Alignment alignment2 = Layout.Alignment.ALIGN_CENTER;
        // Alignments 1 and 4 map to ALIGN_NORMAL, 2 maps to ALIGN_CENTER, and 3 and 5 map to
        // ALIGN_OPPOSITE; any other value is logged and leaves a null alignment.
        if (i5 != 1) {
            if (i5 != 2) {
                if (i5 != 3) {
                    Layout.Alignment alignment3 = Layout.Alignment.ALIGN_NORMAL;
                    if (i5 == 4) {
                        alignment = alignment3;
                    } else if (i5 == 5) {
                        alignment = Layout.Alignment.ALIGN_OPPOSITE;
                    } else {
                        Helpers.logMessage("Unknown textAlignment: ", i5);
                        alignment = null;
                    }
                } else {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                }
            } else {
                alignment = alignment2;
            }
        } else {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        builder.textAlignment = alignment;
        float f2 = this.line;
        int i6 = this.lineType;
        // With lineType 0, an unset line or one outside 0 to 1 becomes 1.0. Every other case
        // copies line unchanged, so for other line types the unset marker passes through.
        if (f2 == -3.4028235E38f || i6 != 0 || (!(f2 < 0.0f) && !(f2 > 1.0f))) {
            if (f2 == -3.4028235E38f) {
                if (i6 == 0) {
                    builder.line = 1.0f;
                } else {
                    builder.line = f2;
                }
            } else {
                builder.line = f2;
            }
        } else {
            builder.line = 1.0f;
        }
        builder.lineType = i6;
        builder.lineAnchor = this.lineAnchor;
        builder.position = f;
        builder.positionAnchor = i;
        float f3 = this.size;
        // Size is capped by the room the anchor leaves. Anchor 0 allows 1 minus position, anchor 2
        // allows position, and anchor 1 allows twice the distance to the nearer edge, so position
        // 0.3 with size 1.0 gives 0.6.
        if (i == 0) {
            f = 1.0f - f;
        } else if (i == 1) {
            if (f <= 0.5f) {
                f = f * 2.0f;
            } else {
                f = (1.0f - f) * 2.0f;
            }
        } else if (i != 2) {
            // The defaults above only yield anchors 0, 1 or 2, so this is reached only when
            // positionAnchor was set to some other value.
            throw new IllegalStateException(String.valueOf(i));
        }
        builder.size = Math.min(f3, f);
        builder.sizeType = this.sizeType;
        CharSequence charSequence = this.text;
        // text is copied only when it is non-null.
        if (charSequence != null) {
            builder.text = charSequence;
        }
        return builder;
    }
}
