package core

import androidx.lifecycle.MutableLiveData

/**
 * The colors of the home screen's theme that its views follow: the large button's and the background tint's.
 * The container hands out the home screen's shared view state (Crypto) under this key; it styles the button.
 */
interface ThemeColors {
    /** Background and icon color of the large button. */
    val fabColors: MutableLiveData<IntArray>
    val tintColors: MutableLiveData<Int>
}
