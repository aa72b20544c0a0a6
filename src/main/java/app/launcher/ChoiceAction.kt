package app.launcher

import androidx.core.content.edit
import dralalio.launcher.util.SwitchCaseException
import kotlin.coroutines.Continuation
import org.koin.java.KoinJavaComponent

/**
 * The wellbeing initiative page's buttons (OnboardingPageBuilder), run with the sheet and the clicked view:
 * kind 0 "No, thanks" records that the user stays out of the initiative, kind 1 "Request my data" opens the
 * data request dialog of a user who is in.
 */
class ChoiceAction(private val helper: WellbeingMigrationTipHelper, private val kind: Int) : suspend (Any?, Any?) -> Unit {
    constructor(helper: WellbeingMigrationTipHelper, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(helper, kind)

    override suspend fun invoke(sheet: Any?, view: Any?) {
        when (kind) {
            0 -> helper.preferences.edit { putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 0) }
            1 -> Objects2.post(KoinJavaComponent.get<UsageRepository>(UsageRepository::class.java), UiActionLambda(17, helper.usageReportManager))
            else -> throw SwitchCaseException(kind)
        }
    }
}
