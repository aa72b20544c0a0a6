package app.launcher

import android.content.Context
import android.widget.Toast
import dralalio.launcher.invite.InviteCreateException
import dralalio.launcher.niagarald.SessionManager
import org.koin.core.context.GlobalContext

/**
 * The invite-a-friend presenter of the community settings: reads the reward length from the remote
 * settings and shares invite links (InviteShareCoroutine) on the app scope. The key types are the
 * container's names for the account manager (BackoffStrategy), the purchase store (SchedulingPolicy)
 * and the licence state (ColorPaletteProvider), as in AccountIssuePresenter's factory.
 */
class InviteAcceptor(
    @JvmField val errorHandler: ActionErrorSink,
    @JvmField val searchIntent: SearchIntent,
    @JvmField val accountManager: BackoffStrategy,
    @JvmField val googlePlay: AppScope,
    @JvmField val refreshSwitch: AdaptiveRefreshSwitch,
    @JvmField val context: Context,
    @JvmField val store: SchedulingPolicy,
    @JvmField val themeDescriptor: ThemeDescriptor,
    @JvmField val licenseState: ColorPaletteProvider,
    @JvmField val config: SettingsStore,
    @JvmField val usageStatsLogic: UsageStatsLogic,
    @JvmField val proManager: AccountSession,
) {
    /** The invite calls: the container's invite gate (RemoteConfigGate). */
    val repository: Any
        get() = GlobalContext.get().get<Any>(RemoteConfigGate::class)

    /** Where an invite's progress shows. */
    val scope: InviteProgress
        get() = InviteProgress(context)

    /** The signed-in account that an invite is made for; without one the invite fails. */
    fun confirmVerifiedPurchase(): UserData =
        GlobalContext.get().get<SessionManager>().getCurrentUser() ?: throw InviteCreateException(null)

    /** Runs the progress block when an invite starts; when it ends shows the message, if any. */
    class InviteProgress(private val context: Context) {
        fun startProgress(block: () -> Unit): Long {
            block()
            return System.currentTimeMillis()
        }

        fun stopProgress(@Suppress("UNUSED_PARAMETER") progress: Long, message: String?) {
            if (message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
