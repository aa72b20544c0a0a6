package app.launcher;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.SeekBar;

/**
 * A settings item whose value is a number picked on a slider, from {@link #min} to {@link #max} in
 * steps of {@link #step}; it is kept as an int preference under its key.
 */
public final class SliderPref extends ChildNode {
    public int min;
    public int max = 100;
    public int step = 1;
    /** The value before the user picked one. */
    public int initial;
    public int value;
    public SliderMode mode = SliderMode.DEFAULT;
    /** Writes a value as its label; an empty label shows the number. */
    public Callback8 labelFormatter;
    /** Told when the user picked a new value. */
    public ListItemWrapper wrapper;

    public SliderPref(String key) {
        super(key);
    }

    @Override
    public void restoreCheckedState() {
        this.value = this.sharedPreferences != null ? this.sharedPreferences.getInt(this.key, this.initial) : this.initial;
    }

    @Override
    public CharSequence getSummary(Context context) {
        CharSequence summary = super.getSummary(context);
        if (summary != null) {
            return summary;
        }
        Object label = labelFormatter == null ? null : labelFormatter.invoke(this.value);
        return label instanceof CharSequence && ((CharSequence) label).length() > 0
                ? (CharSequence) label
                : String.valueOf(this.value);
    }

    @Override
    public void onClick(PreferenceHolder holder) {
        Context context = holder.itemView.getContext();
        int steps = Math.max(1, (max - min) / Math.max(1, step));
        SeekBar slider = new SeekBar(context);
        slider.setMax(steps);
        slider.setProgress(Math.max(0, Math.min(steps, (value - min) / Math.max(1, step))));
        new AlertDialog.Builder(context)
                .setTitle(getTitle(context))
                .setView(slider)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> setValue(min + slider.getProgress() * Math.max(1, step)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void setValue(int newValue) {
        if (newValue == this.value) {
            return;
        }
        this.value = newValue;
        if (this.sharedPreferences != null) {
            this.sharedPreferences.edit().putInt(this.key, newValue).apply();
        }
        if (this.wrapper != null) {
            this.wrapper.onValueChanged(newValue);
        }
        notifyChanged();
    }
}
