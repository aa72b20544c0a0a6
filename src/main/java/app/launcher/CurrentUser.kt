package app.launcher

import b.StoredPurchase
import dralalio.launcher.niagarald.NiagaraldRepository
import dralalio.launcher.niagarald.SessionManager
import kotlinx.coroutines.flow.Flow
import org.koin.core.context.GlobalContext

/** The signed-in user, or null (the Java callers' getter of [SessionManager.currentUser]). */
fun SessionManager.getCurrentUser(): UserData? = currentUser

/** The signed-in user of the container's tracker (the SessionManager); callers that check invites need one. */
fun AnalyticsTracker.getCurrentUser(): UserData =
    checkNotNull((this as SessionManager).currentUser) { "no signed-in user" }

/** [SessionManager.scheduleRetryLocked] for the callers that hold the session as the container's tracker. */
fun AnalyticsTracker.scheduleRetryLocked(force: Boolean) = (this as SessionManager).scheduleRetryLocked(force)

// The account calls of the container's tracker, which is the session (SessionManager).

fun AnalyticsTracker.logOutLocked() = (this as SessionManager).logOutLocked()

suspend fun AnalyticsTracker.requestEmailSignIn(email: String, isVerified: Boolean) =
    (this as SessionManager).requestEmailSignIn(email, isVerified)

suspend fun AnalyticsTracker.signInWithEmailCode(uid: String, token: String) =
    (this as SessionManager).signInWithEmailCode(uid, token)

val AnalyticsTracker.verificationEvents: Flow<ResultWrapper>
    get() = (this as SessionManager).verificationEvents

/** Signs in with [purchase] (PurchaseVerifier's state query). */
suspend fun AnalyticsTracker.purchase(purchase: StoredPurchase) = (this as SessionManager).signInWithPurchase(purchase)

/** Reloads the signed-in account into the session. */
suspend fun AnalyticsTracker.refresh() = GlobalContext.get().get<NiagaraldRepository>().refresh(true)
