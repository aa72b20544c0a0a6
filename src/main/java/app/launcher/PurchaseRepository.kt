/*
 * Runs the account and purchase-restore flows behind the Pro screen's account buttons. Each
 * suspend method posts dialog actions to the dispatcher and, through Objects2.postAndAwait, waits
 * for the user's Decision before calling the session. Email sign-in runs prompt (validateEmail),
 * then updateEmail (request the link, then openMailApp), then a wait of up to an hour on the
 * session's verification events. Session errors go through showError, which maps known HTTP or
 * verification codes to messages and otherwise hands the exception to the error handler.
 */
package app.launcher

import kotlin.jvm.internal.Ref
import android.content.Context
import android.content.Intent
import android.database.SQLException
import dralalio.launcher.R
import dralalio.launcher.niagarald.EmailVerificationException
import dralalio.launcher.niagarald.SessionManager
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.VeException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class PurchaseRepository(
    @JvmField val context: Context,
    @JvmField val dispatcher: ActionJobQueue,
    private val errorHandler: ActionErrorSink,
    @JvmField val accountRepository: AnalyticsTracker,
    private val mailApi: Sentinel,
    private val scope: CoroutineScope,
    private val preferences: Tagged,
    private val configStore: ConfigStore,
    private val settingsStore: Balancer,
    private val analytics: Analytics,
    private val mailer: PurchaseIssueReporter
) : Channel, SchedulingPolicy {

    /**
     * Cancelled before each new verification wait in awaitEmailVerification; null when no job is
     * held.
     */
    var verificationJob: CoroutineScope? = null

    /** The signed-in user, or null when signed out (the session's account). */
    private fun AnalyticsTracker.getCurrentUser(): UserData? = (this as SessionManager).currentUser

    /** The account session, under the name launchShortcut reads it by. */
    val firestore: AnalyticsTracker get() = accountRepository

    /** The dialog navigator, under the name launchShortcut posts to. */
    val callback: ActionJobQueue get() = dispatcher

    /** The settings, the analytics and the session, under the names the add-email dialog's buttons read them by. */
    @JvmField val preferencesManager: Balancer = settingsStore
    @JvmField val analyticsTracker: Analytics = analytics
    @JvmField val authManager: AnalyticsTracker = accountRepository

    /** The add-email button: asks for the address, sends the sign-in link and waits for its confirmation. */
    fun refreshAccount() {
        // Launched in the repository's scope, so the flow continues after the click returns. The
        // CancellationException thrown when no address is entered ends this coroutine as a
        // cancellation, not a failure.
        scope.launch { awaitEmailVerification() }
    }

    /**
     * Posts message action kind 4 with the address and waits. Only a POSITIVE decision counts as
     * allowed; any other Decision gives false.
     */
    suspend fun isEmailAllowed(email: String): Boolean {
        val allowed = Objects2.postAndAwait(dispatcher, messageAction(email, 4)) as Decision
        return allowed == Decision.POSITIVE
    }

    suspend fun signOut() {
        // Asks for confirmation (dialog 18) first, and only POSITIVE signs out. A VeException from
        // the session is reported, not rethrown, so the caller returns normally.
        val userResponded = Objects2.postAndAwait(dispatcher, ActionDispatcher4(18)) as Decision
        if (userResponded != Decision.POSITIVE) return
        try {
            accountRepository.logOutLocked()
        } catch (e: VeException) {
            errorHandler.handle(e, null)
        }
    }

    suspend fun sendPurchaseRestoreEmail() {
        // Restore flow: confirm (14), then collect visible stored purchases, then ask for an
        // address. It then either starts email sign-in when there is nothing to restore, or
        // confirms (16) and mails support the address, user id and purchase list.
        val userResponded = Objects2.postAndAwait(dispatcher, ActionDispatcher4(14)) as Decision
        if (userResponded != Decision.POSITIVE) return

        val user = accountRepository.getCurrentUser()
        val purchases = mutableListOf<b.StoredPurchase>()
        try {
            // Hidden purchases are left out of the mail. A database failure is reported and ends
            // the whole flow.
            mailApi.fetchAllPurchases().getOrThrow().forEach {
                if (!it.isHidden) {
                    purchases += it
                }
            }
        } catch (e: SQLException) {
            errorHandler.handle(e, null)
            return
        }

        val promptText = context.getString(R.string.account_please_enter_email)
        // A null result (no valid address stored by the dialog) ends the flow here.
        val email = validateEmail(promptText, null) ?: return

        // With no account and no purchases there is nothing to restore, so the address starts
        // email sign-in instead, with isVerified false.
        if (user == null && purchases.isEmpty()) {
            updateEmail(email, false)
            return
        }

        // Purchases are sorted by comparator 19 and joined with blank lines between them. "none"
        // stands in the body when the list is empty, e.g. for a signed-in user with no visible
        // purchases.
        val purchaseRestoreInfo = if (purchases.isEmpty()) {
            "none"
        } else {
            purchases.sortedWith(SortComparator(19))
                .joinToString("\n\n", transform = ActionDispatcher4(15) as (b.StoredPurchase) -> CharSequence)
        }

        val confirmed = Objects2.postAndAwait(dispatcher, ActionDispatcher4(16)) as Decision
        if (confirmed == Decision.POSITIVE) {
            // A signed-out user is reported as "none" as well.
            val userId = user?.userId ?: "none"
            val body = context.getString(
                R.string.mail_purchase_restore_body,
                email,
                userId,
                purchaseRestoreInfo
            )
            val subject = context.getString(R.string.mail_purchase_restore_subject)
            // No view is passed, so the mail app starts from the repository's context and gets
            // FLAG_ACTIVITY_NEW_TASK unless that context is an activity.
            mailer.sendEmail(context, subject, body, null)
        }
    }

    /**
     * Does nothing when signed out. While a verification is still pending, the user must accept
     * dialog 17 before scheduleRetryLocked(false) is called.
     */
    suspend fun waitForEmailVerification() {
        val user = accountRepository.getCurrentUser() ?: return
        if (user.emailVerification.pending) {
            val accepted = Objects2.postAndAwait(dispatcher, ActionDispatcher4(17)) as Decision
            if (accepted != Decision.POSITIVE) return
        }
        accountRepository.scheduleRetryLocked(false)
    }

    /**
     * Starts polling only when the mail API reports the address as unverified. A database failure
     * is reported instead of thrown.
     */
    suspend fun verifyEmailState() {
        try {
            if (!mailApi.isVerified()) {
                startPolling()
            }
        } catch (e: SQLException) {
            errorHandler.handle(e, null)
        }
    }

    private fun startPolling() {
        // pollEmailVerification builds the coroutine block bound to this repository; it is
        // launched in scope without waiting for it.
        scope.launch(block = pollEmailVerification(this, null))
    }

    /**
     * Posts action 19 before requesting the sign-in link, then opens the mail app. An
     * HttpException cause of 400 or 429 gets its own message; any other VeException, including one
     * without an HttpException cause, goes to the error handler. Every VeException is also logged.
     */
    private suspend fun updateEmail(email: String, isVerified: Boolean) {
        Objects2.post(dispatcher, ActionDispatcher4(19))
        try {
            accountRepository.requestEmailSignIn(email, isVerified)
            openMailApp(email)
        } catch (e: VeException) {
            val messageRes = when ((e.cause as? HttpException)?.statusCode) {
                400 -> R.string.account_error_invalid_email_address
                429 -> R.string.account_error_too_many_attempts
                else -> null
            }
            showError(messageRes, e)
            ErrorLogger.logError(e)
        }
    }

    /** Shows the message of messageRes, or hands the error to the error handler when it has none. */
    private fun showError(messageRes: Int?, e: Exception) {
        // With a message resource, the text is posted as message action kind 3; with none, the
        // exception goes to the error handler.
        messageRes
            ?.let { context.getString(it) }
            ?.let { message ->
                Objects2.post(dispatcher, messageAction(message, 3))
            } ?: errorHandler.handle(e, null)
    }

    suspend fun submitAccount(user: UserData) {
        // require throws IllegalArgumentException for a user whose verification is still pending.
        require(!user.emailVerification.pending)
        val pendingEmail = try {
            // The pending email is fetched on the IO dispatcher. A server connection failure only
            // leaves it null, and the account dialog (7) is posted either way.
            withContext(Dispatchers.IO, CustomerPortalLambda(configStore as BadgesBundle, user, null) as suspend CoroutineScope.() -> Any?) as String?
        } catch (_: ServerConnectionException) {
            null
        }
        Objects2.post(dispatcher, DialogActions(user, pendingEmail, this, 7))
    }

    suspend fun showVerificationError(uid: String, token: String) {
        try {
            // Signs in with the emailed code. CommonHelpers.minusOne(errorCode) picks the message:
            // results 0 to 3 map to the four messages below, and any other result falls through to
            // the error handler.
            accountRepository.signInWithEmailCode(uid, token)
        } catch (e: EmailVerificationException) {
            val messageRes = when (CommonHelpers.minusOne(e.errorCode)) {
                0 -> R.string.account_error_different_device
                1 -> R.string.account_error_invalid_email_address
                2 -> R.string.account_error_link_invalid_expired
                3 -> R.string.account_error_email_already_taken
                else -> null
            }
            showError(messageRes, e)
        } catch (e: VeException) {
            // The server could not be reached or refused otherwise: the error handler says so.
            showError(null, e)
        }
    }

    suspend fun validateEmail(
        promptText: String,
        initialValue: String?
    ): String? {
        // element starts as null, so null is returned unless the validation dialog stores an
        // address.
        val result = Ref.ObjectRef<String?>()
        val emailPattern = Pattern
            .compile(
                "^[A-Z\\d._%+-]+@[A-Z\\d.-]+\\.[A-Z]{2,}$",
                Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
            )
        val checker = EmailChecker(emailPattern)
        // Posts validation dialog kind 1 with the prompt, the initial value and the checker, and
        // waits until it finishes.
        Objects2.postAndAwait(
            dispatcher,
            createValidationRunnable(promptText, initialValue, result, this, checker, 1)
        )
        return result.element
    }

    suspend fun awaitEmailVerification(): ResultWrapper {
        val proceed = promptForEmail()
        // No address entered: the wait is abandoned by throwing CancellationException.
        if (!proceed) {
            throw CancellationException("User canceled email verification")
        }
        verificationJob?.cancel()
        val sessionManager = accountRepository
        val currentUser = sessionManager.getCurrentUser()
        val email = currentUser?.email
        // withTimeout throws TimeoutCancellationException if no verification event arrives within
        // the hour. The email passed is the current user's address as read after updateEmail.
        val result = withTimeout(
            VERIFICATION_TIMEOUT_MS,
            EmailVerificationWaiter(sessionManager.verificationEvents, this, email, null)
        ) as ResultWrapper
        isEmailAllowed(result.email)
        return result
    }

    private suspend fun promptForEmail(): Boolean {
        // The prompt depends on the account: signed out asks to enter an email, signed in without
        // one asks to add one, and otherwise asks to change it. The field is pre-filled with the
        // current address. Returns false only when no address is entered.
        val currentUser = accountRepository.getCurrentUser()
        val currentEmail = currentUser?.email
        val promptRes = when {
            currentUser == null -> R.string.account_please_enter_email
            currentEmail == null -> R.string.account_add_email
            else -> R.string.account_change_email
        }
        val promptText = context.getString(promptRes)
        val email = validateEmail(promptText, currentEmail) ?: return false

        updateEmail(email, true)
        return true
    }

    private suspend fun openMailApp(email: String) {
        // A selector intent for the APP_EMAIL category, which resolves to mail apps rather than to
        // one activity.
        val mockIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, "android.intent.category.APP_EMAIL")
        // Reads the mail app's label on the IO dispatcher. link_email_acknowledged is logged only
        // when setFlag(true, 65536L) returns true, then action 5 is posted with the label, address
        // and selector intent.
        val mailAppLabel = withContext(Dispatchers.IO, EmailAppLabelCoroutine(this, mockIntent, null) as suspend CoroutineScope.() -> Any?) as String
        val settings = settingsStore
        if ((settings as OnboardingManager).setFlag(true, 65536L)) {
            analytics.logEvent("link_email_acknowledged")
        }
        val action = EmailAppLabelAction(mailAppLabel, email, this, mockIntent, 5)
        Objects2.post(dispatcher, action)
    }

    companion object {
        /**
         * One hour: 60 × 60 × 1000 = 3,600,000 ms.
         */
        private const val VERIFICATION_TIMEOUT_MS = 60 * 60 * 1000L

        /**
         * Buys [item] (a [ProLicenseType]) outside the Play Store for the signed-in [session]: asks the server's
         * checkout for the page and opens it. Pro comes only from the server's entitlement afterwards.
         */
        suspend fun startPurchase(service: PurchaseRepository, session: UserDataWithEmail, item: AppUser) {
            val checkoutUrl = purchaseCheckout(service.configStore as BadgesBundle, item as ProLicenseType, session)
            // FLAG_ACTIVITY_NEW_TASK is needed because the page is opened from the repository's
            // context, which need not be an activity.
            val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(checkoutUrl))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            service.context.startActivity(intent)
        }
    }
}
