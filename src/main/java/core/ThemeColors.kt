package core

import androidx.lifecycle.MutableLiveData

/** The colors of the home screen's theme that its views follow: the large button's and the background tint's. */
class ThemeColors {
    /** Background and icon color of the large button. */
    @JvmField val fabColors = MutableLiveData<IntArray>()
    @JvmField val tintColors = MutableLiveData<Int>()
}
