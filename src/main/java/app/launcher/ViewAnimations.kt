package app.launcher

import android.content.Context
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.annotation.AttrRes

/** Fades the view in (the unlocked Pro screen's texts and buttons); await the animator to wait for the end. */
fun View.fadeIn(): ViewPropertyAnimator =
    animate().alpha(1f).setInterpolator(Interpolators.fadeIn).setDuration(300)

/** Runs [block] with the view each time window insets are applied to it. */
fun View.doOnApplyWindowInsets(block: (View) -> Unit) = DelayHelper.attach(this, block)

/** The colour of the theme attribute (the same as [getThemeColor]). */
fun Context.resolveThemeColor(@AttrRes attr: Int): Int = getThemeColor(attr)

/** The colour of the theme attribute, as the wallpaper screen's loading hint reads it. */
fun Context.resolveAttrColor(@AttrRes attr: Int): Int = AttributeResolver.resolveColor(this, attr)

/** RecyclerView's scrollToPosition under the shrunk build's name (the Pro screen's list after its padding is set). */
fun androidx.recyclerview.widget.RecyclerView.k1r9wiBrQeSfe0Dptjcp9owIW8v(position: Int) = scrollToPosition(position)
