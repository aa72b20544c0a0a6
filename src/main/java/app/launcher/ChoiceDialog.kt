/*
 * Fills a dialog host with a title, an optional message and buttons chosen by kind. Each button
 * hands a fixed choice value to onChoice when pressed. Kind 2 offers restore or cancel as Decision
 * values, kind 3 learn more or cancel, and kind 4 create, restore or help as BackupChoice values.
 * Any other kind throws IllegalArgumentException.
 */
package app.launcher

import dralalio.launcher.R

/**
 * Dialog body of the backup screens that hands the user's choice to [onChoice]:
 * 2 confirm picking a backup file to restore, 3 backup help, 4 create, restore or help.
 */
class ChoiceDialog(private val kind: Int, private val onChoice: (Any) -> Unit) : ActionFunction {

    /**
     * Every button goes through setPositiveButton, so the captured choice, not the button's role,
     * tells the caller which button was pressed.
     */
    private fun addChoice(host: DialogHost2, text: CharSequence, choice: Any) {
        // a button's action is called with its dialog
        DialogItems.setPositiveButton(host, text, null, false, false, false, { _: Any? ->
            onChoice(choice)
        }, 62)
    }

    override fun invoke(receiver: Any?): Any? {
        // The receiver must be a DialogHost2, or this cast fails.
        val host = receiver as DialogHost2
        val context = host.context
        when (kind) {
            2 -> {
                host.setTitle(context.getText(R.string.restore_backup))
                DialogItems.addMessage(host, context.getText(R.string.backup_restore_dialog_item_override_description), false, false, 6)
                addChoice(host, context.getText(R.string.restore_backup), Decision.POSITIVE)
                addChoice(host, context.getText(R.string.button_cancel), Decision.NEGATIVE)
            }
            3 -> {
                host.setTitle(context.getText(R.string.pref_backup_and_restore))
                addChoice(host, context.getText(R.string.button_learn_more), Decision.POSITIVE)
                addChoice(host, context.getText(R.string.button_cancel), Decision.NEGATIVE)
            }
            4 -> {
                host.setTitle(context.getText(R.string.pref_backup_and_restore))
                addChoice(host, context.getText(R.string.create_backup), BackupChoice.CREATE)
                addChoice(host, context.getText(R.string.restore_backup), BackupChoice.RESTORE)
                addChoice(host, context.getText(R.string.button_help), BackupChoice.HELP)
            }
            else -> throw IllegalArgumentException("unknown choice dialog $kind")
        }
        return Unit
    }
}
