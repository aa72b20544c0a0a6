package app.launcher

import android.content.Context
import android.graphics.drawable.DrawableWrapper

/** The drawable resource [resId] (the launcher's own icon) as a drawable of its own, to tint and flip freely. */
class AppIconDrawable(context: Context, resId: Int) : DrawableWrapper(context.getDrawable(resId)?.mutate())
