package app.launcher

import dralalio.launcher.R

/**
 * The dialog that tells a user without Pro that the Anycons styles come with Pro ([thumb] 5). It only
 * informs: closing it unlocks nothing.
 */
class ProBadgeAction(
    private val granted: Boolean,
    private val dialog: NldIconLoader,
    private val thumb: Int,
) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        val host = argument as DialogHost2
        val context = host.context
        host.setTitle(context.getText(R.string.anycons))
        CoroutineLauncher.showMessage(host, context.getText(R.string.help_dialog_pro_information_all_features_description), false, false, 6)
        CoroutineLauncher.showPositive(host, context.getText(R.string.button_okay), null, false, false, false, null, 62)
        return Unit
    }
}
