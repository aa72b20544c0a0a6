package app.launcher

import android.content.SharedPreferences
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The welcome offer: active until the offer is over (WELCOME_OFFER_OVER) and while Pro is not
 * bought. Its listeners are told when either changes.
 */
class WelcomeOfferUseCaseImpl(
    private val preferences: SharedPreferences,
    private val fileStorage: FileStorage,
) : WelcomeOfferUseCase {
    @JvmField val listeners = CopyOnWriteArrayList<Any>()

    /** Whether the welcome offer can be shown. */
    class WelcomeOffer(@JvmField val isActive: Boolean)

    fun isProNotPurchased(): Boolean = !(fileStorage as FileStorageImpl).purchaseState.isPurchased

    fun getWelcomeOffer(): WelcomeOffer =
        WelcomeOffer(!preferences.getBoolean("dralalio.launcher.key.WELCOME_OFFER_OVER", false) && isProNotPurchased())
}
