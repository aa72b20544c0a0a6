/*
 * Sets this view's drawable to the holder's icon, suspending until it loads.
 */
package app.launcher

import android.widget.ImageView

suspend fun ImageView.loadImage(holder: IconHolder) {
    setImageDrawable(holder.iconSource.getIconAsync(context))
}
