package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * Prefetches the voted icons, then marks the voting results tip as dismissed.
 */
private suspend fun IconAssistant.AnyconVotingTipSaver() {
    (stateHolder as StickerIconLoader).prefetchIcons((iconPackLoader as VoteStore).getVotes())
    CommonHelpers.putBooleanPref(preferences, "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED", true)
}

/** The voting results tip's button ([tip]): runs [AnyconVotingTipSaver] on [scope], then the tip is taken down. */
fun IconAssistant.saveVotingTip(scope: CoroutineScope, tip: ModuleG) {
    scope.launch {
        AnyconVotingTipSaver()
        tip.eventBus.post(ChangeType.ANYCON_VOTING_RESULTS, tip)
        // The home page, if shown, shows its cards again (without this one).
        withContext(Dispatchers.Main) {
            val screens = KoinJavaComponent.get<ScreenController>(ScreenController::class.java)
            if (screens.currentScreen == screens.listener) screens.listener.onShown()
        }
    }
}
