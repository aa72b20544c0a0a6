package app.launcher

import android.content.Context
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException

class HomeController(
    private val dispatcher: ActionJobQueue,
    private val settings: Client,
    private val navigator: AccountSession,
    private val repository: Footer,
    private val listener: AppList,
    private val context: Context
) {
    /** Where the controller's tasks (HomeControllerTask) run: the main thread. */
    @JvmField val executor: java.util.concurrent.Executor = UiExecutor()


    suspend fun isProUser() = dispatcher.runInContext { fillProBenefitsDialog(this) } == Decision.POSITIVE

    // The pop-up location chooser (MessageCode 17) answers the tag of the location picked.
    suspend fun loadItems() = CollectionUtils.copyList(dispatcher.fetchUsageList(MessageCode(17))).firstOrNull() as Screen?

    suspend fun moveItemToFolder(): CacheEntry? {
        if (!isProUser()) {
            return null
        }
        val destination = loadItems() ?: return null
        if (destination == Screen.ALL && !settings.getProState().isPro) {
            // Without pro the ALL destination is refused and the list is reloaded
            requestReload()
            return null
        }
        val shortcutInfo = repository.syncShortcuts()
        if (shortcutInfo == null) {
            context.showToast(R.string.error_unknown)
            return null
        }
        val id: CacheEntry = when (destination) {
            Screen.ALL -> repository.pinShortcut(shortcutInfo, true)
            Screen.HOME -> {
                listener.savedFeed.add(shortcutInfo)
                shortcutInfo
            }
            else -> throw SwitchCaseException("Illegal folder destination $destination")
        }
        Objects2.withContext(dispatcher, ShortcutOp.CreateImpl(id, createCard = false))
        return id
    }

    fun requestReload() {
        dispatcher.startUsageFlow(this::loadItems)
    }

    /** Shows the Pro benefits dialog (with its purchase button while Pro is not bought). */
    fun showUpgradeDialog() {
        dispatcher.post { builder: Any? ->
            val dialog = builder as DialogBuilder
            dialog.setTitle(context.getText(R.string.pop_up_pro_benefit_title))
            populateProBenefits(dialog)
        }
    }

    /** Fills [builder] in as the Pro benefits dialog: its title, the benefits and, without Pro, the purchase button. */
    /** Fills the Pro benefits sheet whose title the caller has set (DialogContinuation kind 9). */
    operator fun invoke(builder: DialogBuilder) = populateProBenefits(builder)

    fun fillProBenefitsDialog(builder: DialogBuilder) {
        builder.setTitle(context.getText(R.string.pop_up_pro_benefit_title))
        populateProBenefits(builder)
    }

    fun populateProBenefits(builder: DialogBuilder) {
        builder.apply {
            addMessage(builder.context.getText(R.string.pop_up_pro_benefit_message))
            addFeature(
                Unit,
                builder.context.getText(R.string.pop_up_pro_benefit_widgets_title),
                builder.context.getText(R.string.pop_up_pro_benefit_widgets_message),
                builder.createHeader(R.drawable.ic_ip_act_widget)
            )
            addFeature(
                Unit,
                builder.context.getText(R.string.pop_up_pro_benefit_universal_title),
                builder.context.getText(R.string.pop_up_pro_benefit_universal_message),
                builder.createHeader(R.drawable.ic_ip_act_category)
            )
            if (!settings.getProState().isPro) {
                (navigator as ProPurchaseManager).getPurchaseButton(4, false).let { purchase ->
                    addPositiveButton(purchase.primaryText, purchase.secondaryText, purchase::launch)
                }
            }
        }
    }

}
