package app.launcher

import com.google.android.material.slider.Slider
import kotlinx.coroutines.launch
import launcher.DragDismissListener

/** The popup's widget resize slider: a value the user picks resizes the popup's widgets to it. */
class SliderChangeListener(
    private val owner: DragDismissListener,
    private val items: List<Any>,
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (!fromUser) return
        owner.ENTERPRISE_PROJECTION.launch { BatchUpdateCoroutine(owner, items, value.toInt()) }
    }
}
