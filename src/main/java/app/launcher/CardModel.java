/*
 * Holds the data for one card in a single immutable object, set once in the constructor. Each
 * instance also builds its own ItemHolder backed by a fresh SizedPool.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class CardModel
{
    public final long timestamp;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final List items;
    public final Drawable icon;
    public final ConfigData config;
    public final String name;
    public final ArrayList extras;
    public final ActionList actions;
    public final ItemHolder holder;

    public CardModel(long timestamp, CharSequence charsequence, CharSequence charsequence1, List list, Drawable drawable,
            ConfigData configdata, String s, ArrayList arraylist, ActionList actionlist)
    {
        this.timestamp = timestamp;
        title = charsequence;
        subtitle = charsequence1;
        items = list;
        icon = drawable;
        config = configdata;
        name = s;
        extras = arraylist;
        actions = actionlist;
        // The pool is created here rather than passed in, so two cards never share one; the
        // constructor argument 3 is fixed for every card.
        SizedPool pool = new SizedPool(3);
        holder = new ItemHolder(pool);
    }
}
