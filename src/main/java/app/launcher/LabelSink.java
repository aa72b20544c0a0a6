package app.launcher;

import android.content.Context;

/** The dialog content that a TreeNode builds (SpannedTitle): a DialogHost2 with its node and settings. */
public class LabelSink extends DialogHost2 {
    public final TreeNode node;
    public final Object preferences;
    public final Extras extras = new Extras();
    public boolean checked;
    public Object checkedSource;
    public Object onCheckedChange;

    public LabelSink(TreeNode node, Context context, Object preferences) {
        super(context);
        this.node = node;
        this.preferences = preferences;
    }

    /** What a builder leaves for the one that reads the dialog. */
    public static final class Extras {
        public Object payload;
    }

    /** A switch in the dialog: its state, where it comes from, and what runs when it changes. */
    public final void setSwitch(boolean checked, Object source, Object onChange) {
        this.checked = checked;
        this.checkedSource = source;
        this.onCheckedChange = onChange;
    }
}
