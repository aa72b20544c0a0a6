package app.launcher

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/** Recolours the layers of a Lottie animation. */
object LottieColorUtils {
    /** Sets the fill colour of every layer under [path] (layer names, "*" and "**" as in Lottie's KeyPath). */
    @JvmStatic
    fun setColor(view: LottieAnimationView, color: Int, path: Array<String>) {
        view.addValueCallback(KeyPath(*path), LottieProperty.COLOR, LottieValueCallback(color))
    }
}
