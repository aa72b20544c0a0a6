package app.launcher

import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * Small callbacks told apart by [kind]: 0 switches an onboarding flag of the [owner] (OnboardingManager)
 * back on, called once per bit of a bundle (Objects2.post); 1 builds the dialog that explains the Xiaomi
 * gesture navigation; 3 is the weather location input's confirm ([owner] the state the found place goes
 * to, [data] the weather repository that geocodes the text).
 */
class ActionCallbackLambda @JvmOverloads constructor(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val data: Any? = null,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (owner as OnboardingManager).setFlag(false, arg as Long)
        1 -> {
            val dialog = arg as DialogHost2
            val context = dialog.context
            dialog.setTitle(context.getText(R.string.dialog_gesture_navigation_title))
            CoroutineLauncher.showMessage(dialog, context.getText(R.string.dialog_xiaomi_gesture_navigation_summary), false, false, 6)
            CoroutineLauncher.showPositive(dialog, context.getText(R.string.button_okay), null, false, false, false, null, 62)
            Unit
        }
        3 -> {
            // the typed text is geocoded off the main thread; the input page closes once a place is found for it
            val pages: UsageRepository = KoinJavaComponent.get(UsageRepository::class.java)
            val page = pages.findEnabledParent()
            pages.launch { if (confirm(arg as CharSequence)) Objects2.dismiss(pages, page, false, null, 4) }
            false
        }
        else -> throw SwitchCaseException(kind)
    }

    /** Kind 3: geocodes the entered text into the state; false when no place was found for it. */
    suspend fun confirm(text: CharSequence): Boolean {
        if (kind != 3) throw SwitchCaseException(kind)
        @Suppress("UNCHECKED_CAST")
        val state = owner as Ref.ObjectRef<LocationData?>
        state.element = try {
            (data as WeatherRepository).parseLocation(text.toString())
        } catch (e: GeocodeException) {
            null
        } catch (e: IOException) {
            null
        }
        return state.element != null
    }
}
