package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;

/** A settings item: key, title, summary, icon and click action, bound into a {@link PreferenceHolder}. */
public class ChildNode {
    public final String key;
    public CharSequence title;
    public int titleRes;
    public CharSequence summary;
    public int summaryRes;
    public int iconRes;
    public Drawable icon;
    public ClickListener clickAction;
    public boolean enabled = true;
    /** False while a switch this item depends on is off. */
    public boolean dependencyMet = true;
    public PreferencePage preferenceScreen;
    public SharedPreferences sharedPreferences;
    /** The holder this item was last bound into, rebound when the item changes. */
    public PreferenceHolder boundHolder;

    public ChildNode(String key) {
        this.key = key;
    }

    public final void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public final void setTitleText(String title) {
        this.title = title;
    }

    public final void setSummaryRes(int summaryRes) {
        this.summaryRes = summaryRes;
    }

    public final void setDescription(String description) {
        this.summary = description;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public final void setClickListener(ClickListener clickListener) {
        this.clickAction = clickListener;
    }

    public CharSequence getTitle(Context context) {
        if (this.title != null) {
            return this.title;
        }
        return this.titleRes != 0 ? context.getResources().getText(this.titleRes) : null;
    }

    public CharSequence getSummary(Context context) {
        if (this.summary != null) {
            return this.summary;
        }
        return this.summaryRes != 0 ? context.getResources().getText(this.summaryRes) : null;
    }

    /** Layout of the widget shown at the end of the row; 0 for none. */
    public int getWidgetLayoutResource() {
        return 0;
    }

    /** Reads the stored value of a stateful item; plain items hold none. */
    public void restoreCheckedState() {
    }

    public void onClick(PreferenceHolder holder) {
        if (this.clickAction != null) {
            this.clickAction.onClick(new ActionEvent2(holder.itemView));
        }
    }

    public void bindView(PreferenceHolder holder) {
        this.boundHolder = holder;
        Context context = holder.itemView.getContext();
        boolean active = this.enabled && this.dependencyMet;
        holder.itemView.setEnabled(active);
        holder.itemView.setOnClickListener(active ? v -> onClick(holder) : null);
        holder.titleView.setText(getTitle(context));
        bindSummary(holder, context);
        if (holder.iconView != null) {
            if (this.icon != null) {
                holder.iconView.setImageDrawable(this.icon);
            } else if (this.iconRes != 0) {
                holder.iconView.setImageResource(this.iconRes);
            } else {
                holder.iconView.setImageDrawable(null);
            }
        }
    }

    public final void notifyChanged() {
        if (this.boundHolder != null) {
            bindView(this.boundHolder);
        }
    }

    /** Shows a changed summary without rebinding the rest of the row. */
    public final void refreshSummary() {
        if (this.boundHolder != null) {
            bindSummary(this.boundHolder, this.boundHolder.itemView.getContext());
        }
    }

    private void bindSummary(PreferenceHolder holder, Context context) {
        CharSequence text = getSummary(context);
        holder.summaryView.setText(text);
        holder.summaryView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
