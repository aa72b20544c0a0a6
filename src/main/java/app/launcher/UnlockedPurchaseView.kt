/*
 * Shows the panel for an unlocked purchase and runs its enter and exit animations. The constructor
 * hides the cover and manage button and starts a coroutine in scope that formats the oldest
 * purchase time into memberSinceDate2. runCreate plays the entry: it fades the backgrounds and
 * cover, lifts the card, reveals a radial gradient, then fades in the text and buttons at
 * staggered delays. doCreate plays the exit in reverse order, removes rootView and cancels scope.
 * isCardShadowRaised keeps raiseCardShadow and the shadow reset from repeating, and onStop stops
 * the tilt controller, the shadow and the vibrator.
 */
package app.launcher

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import app.launcher.G8SlaE8MxBRXG2YxHoC8L
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A panel built on LauncherPanelBase; its view references resolve once from the inflated
 * purchase_activity_unlocked layout.
 */
class UnlockedPurchaseView(
    activity: PurchaseProActivity,
    val unlockState: AccountSession,
    private val scopeProvider: BillingRepository,
    val context: PrefsProvider
) : LauncherPanelBase(activity, R.layout.purchase_activity_unlocked), Refreshable2 {

    /**
     * Each lookup uses !!, so construction throws if the layout lacks any of these ids.
     */
    private val cardView = rootView.findViewById<View>(R.id.card_view)!!
    private val primaryBackgroundView = rootView.findViewById<View>(R.id.background_primary_view)!!
    private val secondaryBackgroundView = rootView.findViewById<View>(R.id.background_secondary_view)!!
    private val cardCover = rootView.findViewById<View>(R.id.card_cover)!!
    private val manageButton = rootView.findViewById<TextView>(R.id.manage_purchase_button)!!
    private val bottomGuideline = rootView.findViewById<View>(R.id.guideline_bottom)!!
    private val discoverButton = rootView.findViewById<TextView>(R.id.discover_features_button)!!
    private val memberSincePrefix = rootView.findViewById<TextView>(R.id.member_since_prefix_text_view)!!
    private val memberSinceDate = rootView.findViewById<TextView>(R.id.member_since_date_text_view)!!
    private val thankYouText = rootView.findViewById<TextView>(R.id.thank_you_text_view)!!
    private val gradientView = rootView.findViewById<View>(R.id.card_background_gradient_view)!!
    /**
     * onStop reads this controller's enabled flag, sensorManager, vibrator, job and job2 to shut
     * it down.
     */
    private val tiltController = SwipeState(activity, cardView, context)
    /**
     * Configured with 50f and 0.85f; runCreate drives it with YAuV2dSk4d9fLc2Y1WqaL3K0FRs(0f) and
     * suspends in awaitSettled before the shadow and gradient steps.
     */
    private val cardLiftAnimator = G8SlaE8MxBRXG2YxHoC8L(cardView, G8SlaE8MxBRXG2YxHoC8L.qqM6cvsPTQPGkbRN).apply {
        configureSpring(50f, 0.85f)
    }
    /**
     * Configured with 2f and 0f; raiseCardShadow drives it, and iCrmON9sWkOa6EFZZ9cwOBmxr64x runs
     * only when the flag below was true.
     */
    private val cardShadowAnimator = G8SlaE8MxBRXG2YxHoC8L(cardView, G8SlaE8MxBRXG2YxHoC8L.qqM6cvsPTQPGkbRN).apply {
        configureSpring(2f, 0f)
    }
    /**
     * Set by raiseCardShadow and cleared by onStop and doCreate, so each raise or reset runs only
     * once per change.
     */
    private var isCardShadowRaised: Boolean = false


    init {
        // The cover stays invisible until runCreate fades it in.
        this.cardCover.alpha = 0f
        val dimension = activity.resources.getDimension(R.dimen.elevation_pro_background)
        this.cardCover.elevation = dimension
        this.bottomGuideline.doOnApplyWindowInsets {  }
        // Hidden until the end of runCreate's fade sequence.
        this.manageButton.alpha = 0f
        this.manageButton.setOnClickListener {  }
        this.discoverButton.setOnClickListener {  }
        // The result stays null if fetchBillingState fails or returns no purchases, and then
        // runCreate hides both member-since rows.
        scope.launch {
            memberSinceDate2 = findOldestPurchaseTime(this@UnlockedPurchaseView)?.let {
                DateFormat.getDateInstance().format(Date(it))
            }
        }
    }

    /**
     * The tilt controller is torn down only while enabled, and enabled is cleared first, so a
     * second onStop skips it.
     */
    override fun onStop() {
        if (tiltController.enabled) {
            tiltController.enabled = false
            val sensorManager = tiltController.sensorManager
            sensorManager.unregisterListener(tiltController)
            val vibrator = tiltController.vibrator
            vibrator.recycle()
            val job = tiltController.job
            job.cancel()
            val job2 = tiltController.job2
            job2.cancel()
        }
        if (isCardShadowRaised) {
            isCardShadowRaised = false
            cardShadowAnimator.iCrmON9sWkOa6EFZZ9cwOBmxr64x()
        }
        // context.vibrator is nullable, so cancel is skipped when there is none.
        val vibratorService = context.vibrator
        vibratorService?.cancel()
    }

    override fun onAttached() {
    }

    override fun onDetached() {
    }

    /**
     * The shadow target is 20 dp in pixels; at a density of 2.75 it is 55 px.
     */
    fun raiseCardShadow() {
        if (isCardShadowRaised) return
        isCardShadowRaised = true
        val twentyDp = activity.resources.displayMetrics.density * 20.0f
        cardShadowAnimator.v00NPVAnvVsc7yEmcOdABZ3buiZR = twentyDp
        cardShadowAnimator.YAuV2dSk4d9fLc2Y1WqaL3K0FRs(0f)
    }

    override fun setModel(other: LauncherBridge) {
        TODO("not implemented")
    }

    /**
     * Exit sequence, running the entry backwards; the shadow is reset before the card starts to
     * move.
     */
    override suspend fun doCreate() {
        if (isCardShadowRaised) {
            isCardShadowRaised = false
            cardShadowAnimator.iCrmON9sWkOa6EFZZ9cwOBmxr64x()
        }

        secondaryBackgroundView.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.exit)
            .setDuration(250)
        primaryBackgroundView.animate()
            .alpha(1f)
            .setInterpolator(Interpolators.enter)
            .setDuration(300)

        // endCardY moves the card's top onto the cover's top; with translationY 0, cover y 400 and
        // card y 100, the card ends at 300.
        val startCardY = cardView.translationY
        val endCardY = startCardY + (cardCover.y - cardView.y)

        context.animate(2) {
        }.start(cardView)
        // awaitEnd suspends until the slide finishes, so the card is only set to GONE once it sits
        // over the cover.
        cardView.animate()
            .translationY(endCardY)
            .setInterpolator(Interpolators.exit)
            .awaitEnd()

        cardView.visibility = View.GONE

        // Uses the same null check as runCreate, so rows that were hidden there are not faded
        // here.
        if (memberSinceDate2 != null) {
            memberSincePrefix.animate()
                .alpha(0f)
                .setInterpolator(Interpolators.exit)
                .setDuration(250)

            // Each 100 ms delay staggers the fades; the fades themselves are not awaited.
            delay(100)
            memberSinceDate.animate()
                .alpha(0f)
                .setInterpolator(Interpolators.exit)
                .setDuration(250)

            delay(100)
        }
        thankYouText.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.exit)
            .setDuration(250)

        delay(100)
        discoverButton.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.exit)
            .setDuration(250)

        delay(100)
        manageButton.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.exit)
            .setDuration(250)
        // Only the cover's fade is awaited before the view is removed.
        cardCover.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.exit)
            .setDuration(250)
            .awaitEnd()

        // Cancelling scope also stops the date fetch if it is still running, and scope cannot
        // launch anything after this.
        container.removeView(rootView)
        scope.cancel()
    }

    /**
     * Entry sequence. Each awaitEnd keeps the next step from starting until the one before has
     * finished.
     */
    override suspend fun runCreate() {
        secondaryBackgroundView.animate()
            .alpha(1f)
            .setInterpolator(Interpolators.enter)
            .setDuration(300)
            .awaitEnd()

        // The primary background is hidden only after the secondary one fully covers it.
        primaryBackgroundView.alpha = 0f
        cardCover.fadeIn().awaitEnd()

        // Puts the card at the cover's position, the same offset doCreate computes, before
        // cardLiftAnimator drives it to 0f.
        cardView.translationY = (cardCover.y - cardView.y)
        // The cover, text and buttons are raised by the card's elevation so they stack at the
        // card's height.
        val elevationDp = cardView.elevation
        cardCover.translationZ = elevationDp
        memberSincePrefix.translationZ = elevationDp
        memberSinceDate.translationZ = elevationDp
        thankYouText.translationZ = elevationDp
        manageButton.translationZ = elevationDp
        discoverButton.translationZ = elevationDp
        cardView.visibility = View.VISIBLE
        context.animate(2) {
        }.start(cardView)
        cardLiftAnimator.YAuV2dSk4d9fLc2Y1WqaL3K0FRs(0f)
        cardLiftAnimator.awaitSettled()

        raiseCardShadow()
        // Radial gradient grows from half the card height to the gradient view's half diagonal.
        val startRadius = (cardView.height / 2).toFloat()
        // For a 600 by 800 gradient view the end radius is 500; a card 300 high gives a start
        // radius of 150.
        val endRadius = Math.hypot(gradientView.height.toDouble(), gradientView.width.toDouble()).toFloat() / 2.0f
        val drawable = GradientDrawable()
        drawable.gradientType = GradientDrawable.RADIAL_GRADIENT
        // The gradient runs from color 0, which is fully transparent, at the center to the theme's
        // secondary background color at the edge.
        drawable.colors = intArrayOf(0, gradientView.context.resolveThemeColor(R.attr.backgroundColorSecondary))
        gradientView.background = drawable
        // Over 800 ms each frame writes the animated radius into the drawable, widening the
        // reveal.
        val animator = ValueAnimator.ofFloat(startRadius, endRadius)
        animator.duration = 800
        animator.interpolator = RevealInterpolators.radial
        animator.addListener(object : AnimatorListenerAdapter() {})
        animator.addUpdateListener {
            drawable.gradientRadius = animator.animatedValue as Float
        }
        animator.start()
        context.animate(3) {
        }.start(cardView)

        // The gradient widens for 400 ms before its view starts an 800 ms fade-out.
        delay(400)

        gradientView.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.exit)
            .setDuration(800)

        delay(200)

        // One feedback object is built here and started again before each item fades in.
        val feedback = context.animate(2) {
        }
        val memberSince = memberSinceDate2
        // memberSinceDate2 is read once at this point; when it is null both rows are hidden and
        // their two 200 ms delays are skipped.
        if (memberSince == null) {
            memberSincePrefix.visibility = View.GONE
            memberSinceDate.visibility = View.GONE
        } else {
            memberSinceDate.text = memberSince

            delay(200)

            feedback.start(cardView)
            memberSincePrefix.fadeIn()

            delay(200)

            feedback.start(cardView)
            memberSinceDate.fadeIn()
        }

        delay(200)

        feedback.start(cardView)
        discoverButton.fadeIn()

        delay(200)

        feedback.start(cardView)
        manageButton.fadeIn()

        // Waits 1200 ms before the thank-you text fades in last.
        delay(1200)

        feedback.start(cardView)
        context.animate(2) {
        }.start(cardView)
        thankYouText.fadeIn()
    }

    override fun onStart() {
        // Cancels the tilt controller, then raises the shadow, which does nothing if it is already
        // raised.
        tiltController.cancel()
        raiseCardShadow()
    }

    override suspend fun resumeCreate(): Unit {
        tiltController.cancel()
        // For a card 300 px wide the camera distance is 2400.
        cardView.cameraDistance = cardView.width * 8f // Perspective for the card's rotation.
        return super.resumeCreate()
    }

    override fun onDismiss() {
    }

    companion object {

        /**
         * Takes the view as a parameter so it can reach the private scopeProvider; minByOrNull
         * returns null for an empty list.
         */
        private suspend fun findOldestPurchaseTime(purchaseView: UnlockedPurchaseView): Long? {
            // Fetches the purchases and returns the oldest purchase time.
            val purchases = purchaseView.scopeProvider.fetchBillingState().getOrNull() ?: return null
            return purchases.minByOrNull { it.purchaseTime }?.purchaseTime
        }
    }

    /**
     * Written by the coroutine started in init; runCreate and doCreate read it to decide whether
     * the member-since rows are shown.
     */
    var memberSinceDate2: String? = null

    suspend fun findOldestPurchaseTime(): Long? = findOldestPurchaseTime(this)
}
