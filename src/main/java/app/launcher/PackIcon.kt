package app.launcher

import android.graphics.drawable.Drawable

/** One icon of an installed icon pack, loaded for the item [target]; [fallback] gives the item's own icon. */
interface PackIcon {
    suspend fun loadDrawable(source: Mailer, fallback: suspend () -> Drawable?, sizes: Events, target: TargetInfo): Drawable
}
