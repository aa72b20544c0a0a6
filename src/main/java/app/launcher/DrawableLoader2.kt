package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** Loads a drawable resource in the theme of [context]. */
object DrawableLoader2 {

    @JvmStatic
    fun load(context: Context, id: Int): Drawable = context.getDrawable(id)!!

    @JvmStatic
    fun loadDrawable(context: Context, id: Int): Drawable = load(context, id)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable = load(context, id)
}

/** The same load, called on the context. */
fun Context.loadDrawable(id: Int): Drawable = DrawableLoader2.load(this, id)
