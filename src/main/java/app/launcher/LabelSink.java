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
    // What SpannedTitle reads into its title row (DialogSpec); icon is an IconLoader drawn before the text.
    public boolean visible = true;
    public Object primaryAction;
    public Object secondaryAction;
    public Object badge;
    public Object description;
    public Object summary;
    public Object enabled;
    public Object checkable;
    public Object hint;
    public Object icon;
    public Object dismissable;
    public Object highlighted;
    public Object maxLines;
    public Object largeIcon;
    // The pro badge before the title, and the icon spaced for left-to-right text.
    public boolean withIcon;
    public boolean ltr;
    public Object dense;
    public Object divider;
    public Object wrapText;

    public LabelSink(TreeNode node, Context context, Object preferences) {
        super(context);
        this.node = node;
        this.preferences = preferences;
    }

    /** The title text (SpannedTitle's name for it). */
    public final CharSequence getText() {
        return this.title;
    }

    /** The tag that keys the node showing this content. */
    public final String getKey() {
        return this.tag;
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
