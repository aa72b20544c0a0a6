/*
 * An abstract factory that gives a RecyclerView an EdgeEffect for a given direction.
 */
package app.launcher;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EdgeEffectFactory {
    public abstract EdgeEffect createEdgeEffect(RecyclerView recyclerView, int direction);
}
