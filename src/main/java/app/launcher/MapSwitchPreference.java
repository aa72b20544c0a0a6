/*
 * A two-state preference that stores its checked flag in SharedPreferences under its key and
 * publishes the value to preferences that depend on it. Clicks and setChecked both go through
 * setCheckedInternal. There an optional listener can veto the change before it is stored, redrawn
 * and pushed to dependents. restoreCheckedState reloads the stored value, falling back to
 * defaultValue. Publishing needs an attached screen, so every path that changes the value throws
 * until the preference is attached.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;

public final class MapSwitchPreference extends ChildNode {
    public OnChangeListener changeListener;
    public boolean checked;
    public boolean defaultValue;
    /**
     * -1 means no alternate text; otherwise getSummary shows this resource while checked and the
     * base summary while unchecked.
     */
    public int summaryOnResId = -1;

    public MapSwitchPreference(String key) {
        super(key);
    }

    @Override
    public final CharSequence getSummary(Context context) {
        if (this.checked && this.summaryOnResId != -1) {
            return context.getResources().getText(this.summaryOnResId);
        }
        return super.getSummary(context);
    }

    /**
     * Setting the current value again does nothing, so no listener call or write happens. The null
     * holder makes setCheckedInternal redraw through notifyChanged.
     */
    public final void setChecked(boolean isChecked) {
        if (this.preferenceScreen == null) {
            throw new IllegalStateException("Setting the checked value before the preference was attached isn't supported. Consider using `defaultValue` instead.");
        } else if (isChecked != this.checked) {
            setCheckedInternal(null, isChecked);
        }
    }

    @Override
    public final int getWidgetLayoutResource() {
        return R.layout.map_preference_widget_switch;
    }

    @Override
    public final void onClick(PreferenceHolder holder) {
        // The new state is applied before the base click handling runs.
        setCheckedInternal(holder, !this.checked);
        super.onClick(holder);
    }

    public final void setCheckedInternal(PreferenceHolder holder, boolean isChecked) {
        // If the listener returns false, nothing is stored, checked keeps its old value and no
        // view or dependent is updated. Without SharedPreferences the value lives only in memory.
        if (this.changeListener == null || this.changeListener.onChange(isChecked)) {
            if (this.sharedPreferences != null) {
                SharedPreferences.Editor editor = this.sharedPreferences.edit();
                editor.putBoolean(this.key, isChecked);
                editor.apply();
            }
            this.checked = isChecked;
            // A checked summary needs a full rebind because the summary text changes too;
            // otherwise only the switch and icon are updated.
            if (holder == null) {
                notifyChanged();
            } else if (this.summaryOnResId == -1) {
                updateCheckedView(holder);
            } else {
                bindView(holder);
            }
            // Comes after the assignment because it publishes this.checked.
            notifyDependencyChanged();
        }
    }

    @Override
    public final void restoreCheckedState() {
        boolean fallback = this.defaultValue;
        // For example, with nothing stored and defaultValue true, checked becomes true.
        this.checked = this.sharedPreferences != null ? this.sharedPreferences.getBoolean(this.key, fallback) : fallback;
        notifyDependencyChanged();
    }

    public final void updateCheckedView(PreferenceHolder holder) {
        // Only a StateListDrawable icon gets a state. The checked state selects its checked look,
        // and an empty state set clears it.
        if (!(holder.iconView == null || holder.iconView.getDrawable() == null || !(holder.iconView.getDrawable() instanceof StateListDrawable))) {
            Drawable drawable = holder.iconView.getDrawable();
            drawable.setState(this.checked ? new int[]{android.R.attr.state_checked} : new int[0]);
        }
        ((CompoundButton) holder.switchView).setChecked(this.checked);
    }

    @Override
    public final void bindView(PreferenceHolder holder) {
        super.bindView(holder);
        updateCheckedView(holder);
    }

    public final void notifyDependencyChanged() {
        HashMap dependents = DependencyRegistry.dependents;
        PreferencePage page = this.preferenceScreen;
        if (page == null) {
            throw new IllegalStateException("Preference must be attached to a screen first");
        }
        String key = this.key;
        SharedPreferences preferences = page.sharedPreferences;
        // Registry entries pair the page's SharedPreferences with this key.
        PreferenceKey preferenceKey = new PreferenceKey(preferences, key);
        boolean isChecked = this.checked;
        // The value is recorded even when no dependent is registered.
        DependencyRegistry.values.put(preferenceKey, Boolean.valueOf(isChecked));
        // Push the new value to every still-alive preference that depends on this key
        LinkedList<WeakReference<ChildNode>> references = (LinkedList<WeakReference<ChildNode>>) DependencyRegistry.dependents.get(preferenceKey);
        if (references != null) {
            for (WeakReference<ChildNode> reference : references) {
                ChildNode node = reference.get();
                // References whose preference has been collected are skipped but left in the list.
                if (node == null) {
                    continue;
                }
                node.dependencyMet = isChecked;
                node.notifyChanged();
            }
        }
    }
}
