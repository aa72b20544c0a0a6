/*
 * The object is an ActionFunction: invoke gets a DialogHost2 and fills it according to kind. Only
 * kind 26 is handled, and any other kind throws SwitchCaseException. The twenty display fields are
 * stored as given, and invoke reads none of them.
 */
package app.launcher

import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException

/**
 * What a title row of a dialog shows (SpannedTitle builds it from its LabelSink), or, made with a kind
 * alone, a dialog body: 26 asks to set the launcher as default (positive to go on).
 */
class DialogSpec(
    @JvmField val title: CharSequence?,
    @JvmField val subtitle: Any?,
    @JvmField val primaryAction: Any?,
    @JvmField val secondaryAction: Any?,
    @JvmField val badge: Any?,
    @JvmField val description: Any?,
    @JvmField val summary: Any?,
    @JvmField val enabled: Any?,
    @JvmField val checkable: Any?,
    @JvmField val hint: Any?,
    @JvmField val icon: Any?,
    @JvmField val checked: Any?,
    @JvmField val dismissable: Any?,
    @JvmField val highlighted: Any?,
    @JvmField val maxLines: Any?,
    @JvmField val largeIcon: Any?,
    @JvmField val withIcon: Any?,
    @JvmField val dense: Any?,
    @JvmField val divider: Any?,
    @JvmField val wrapText: Any?,
    @JvmField val kind: Int,
) : ActionFunction {

    /**
     * Title-row form: kind is fixed at -1, so calling invoke on such an object always reaches the
     * throwing branch.
     */
    constructor(
        title: CharSequence?, subtitle: Any?, primaryAction: Any?, secondaryAction: Any?, badge: Any?,
        description: Any?, summary: Any?, enabled: Any?, checkable: Any?, hint: Any?, icon: Any?,
        checked: Any?, dismissable: Any?, highlighted: Any?, maxLines: Any?, largeIcon: Any?, withIcon: Any?,
        dense: Any?, divider: Any?, wrapText: Any?,
    ) : this(title, subtitle, primaryAction, secondaryAction, badge, description, summary, enabled, checkable, hint,
        icon, checked, dismissable, highlighted, maxLines, largeIcon, withIcon, dense, divider, wrapText, -1)

    /**
     * Body form: every display field is null, and only kind matters to invoke.
     */
    constructor(kind: Int) : this(null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, kind)

    /**
     * Each answer becomes a positive-style button (no subtitle, flags off, mask 62) whose click
     * stores answer in host.result. Unlike DialogItems.addAnswer, NEGATIVE also gets a positive
     * button here, so OK and Cancel differ only by the result they set.
     */
    private fun addAnswer(host: DialogHost2, text: CharSequence, answer: Decision) {
        DialogItems.setPositiveButton(host, text, null, false, false, false, { _: Any? ->
            host.result = answer
        }, 62)
    }

    override fun invoke(receiver: Any?): Any? {
        val host = receiver as DialogHost2
        val context = host.context
        when (kind) {
            26 -> {
                // Added before the two buttons, so it comes first in host.items.
                DialogItems.addMessage(host, context.getText(R.string.error_shortcut_not_default), false, false, 6)
                addAnswer(host, context.getText(R.string.button_okay), Decision.POSITIVE)
                // Example: tapping Cancel leaves Decision.NEGATIVE in host.result, and tapping OK
                // leaves Decision.POSITIVE.
                addAnswer(host, context.getText(R.string.button_cancel), Decision.NEGATIVE)
            }
            else -> throw SwitchCaseException(kind)
        }
        return Unit
    }
}
