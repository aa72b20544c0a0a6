package app.launcher

import android.content.Context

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
)
