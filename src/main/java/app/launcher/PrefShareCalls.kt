package app.launcher

/** The community settings (CommunityScreen) as the share row's loader reads them. */
typealias ShareSettingsScreen = CommunityScreen

/** Where the screen's events are logged. */
val CommunityScreen.limiter: Analytics get() = tracker

/** Shares an invite link to the app ([shareInvite]). */
suspend fun InviteAcceptor.load() = shareInvite(context, this)
