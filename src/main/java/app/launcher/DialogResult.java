/*
 * Declares only a constructor that passes itemView to RecyclerView.ViewHolder; subclasses add any
 * fields.
 */
package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The files' name for RecyclerView.ViewHolder. */
public abstract class DialogResult extends RecyclerView.ViewHolder {

    public DialogResult(View itemView) {
        super(itemView);
    }
}
