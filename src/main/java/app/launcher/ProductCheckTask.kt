package app.launcher

/**
 * Runs a secret command through the toolbar's command helper.
 */
class ProductCheckTask(
    private val toolbar: SearchToolbar,
    private val command: SecretCommand
) {
    
    /**
     * Runs the command, showing a toast.
     */
    suspend operator fun invoke() {
        val helper = toolbar.owner.value
        helper.runCommandSafely(command, showToast = true)
    }
}
