/*
 * Builds and animates the scrollable list on the screen that offers the Pro upgrade. The init
 * block assembles the list items section by section: an optional offer, an optional quote
 * carousel, benefit bullets in one of three looks, optional reviews, an optional FAQ and the
 * learn-more buttons. Each section is switched by a key in the config's settings, and the finished
 * list is submitted to the adapter. The screen also registers as a purchase state listener, and
 * onStateChanged can append a fair-prices item for non-Pro users; request re-runs that check.
 * runCreate fades the list in with a layout animation, while doCreate unregisters the listener,
 * fades the content out, removes the view and cancels the lifecycle scope.
 */
package app.launcher

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.launcher.BindableItem as ListItem
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.ui.MotionLayoutRubberBandChild
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.SwitchCaseException
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/**
 * isPro decides whether an offer item is built and whether onStateChanged does anything. config
 * supplies the settings, the click source and the parts handed to controller.
 */
class PurchaseProScreen(
    activity: PurchaseProActivity,
    val isPro: Boolean,
    config: ActionItem,
    val analytics: Analytics
) : LauncherPanelBase(activity, R.layout.purchase_activity_locked), PurchaseStateListener {
    /**
     * Both views are looked up with !!, so a layout without these ids fails with a
     * NullPointerException while the screen is being constructed.
     */
    val rubberBandLayout = rootView.findViewById<RubberBandLayout>(R.id.rubber_band_layout)!!
    val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)!!
    val itemAnimator = PurchaseItemAnimator(recyclerView.context)
    /**
     * Built from the parts of config. Its context is used for strings and drawables in
     * onStateChanged. It also creates the review avatars and backs the ActionClickListener2
     * handlers with indexes 0 to 3.
     */
    val controller = ContinuationOwner(
        isPro,
        activity,
        config.extra,
        config.onClick,
        config.medialBinds,
        config.source
    )
    /**
     * The cast throws ClassCastException if the activity is not an AppContext3. The adapter shares
     * this screen's lifecycle scope, which doCreate cancels as its final step.
     */
    val adapter = PurchaseTileAdapter(activity as AppContext3, lifecycle)

    // The bottom padding of the rv from xml, used as a base value to add a variable amount to it
    var basePaddingBottom = 0

    /**
     * Appends the fair-prices item to the end of the list when the purchase state carries a
     * product whose currency has an entry in PriceTiers.byCurrency. Every other case returns
     * without touching the list. It runs once from init, right after the list is submitted, and
     * again from request.
     */
    override fun onStateChanged(state: PurchaseState?) {
        if (isPro) {
            // The fair prices item is only shown to non-Pro users
            return
        }

        // A null state, or a state without data, skips everything below.
        val purchaseState = (state as? PurchaseState)?.data
        if (purchaseState != null) {
            // Use the currency of the first product that is available
            val secondProduct = purchaseState.second
            // The currency comes from the first product, then the second, then the third. For
            // example, with no first product and a second priced in EUR, EUR is used and the third
            // product is never read.
            val currencyCode = purchaseState.first?.details?.currencyCode
                ?: if (secondProduct != null) {
                    secondProduct.details.currencyCode
                } else {
                    purchaseState.third?.details?.currencyCode
                }
            // When none of the three products is present, no item is added.
            if (currencyCode != null) {
                // Try to create the purchase information box with the current price tier
                val priceTier = PriceTiers.byCurrency[currencyCode]
                // A currency missing from the tier map yields null, which returns below before
                // anything is logged.
                val viewHolder = if (priceTier != null) {
                    // Create the additional text message
                    val textFormatter = NumberFormat
                        .getPercentInstance()
                        .apply { roundingMode = RoundingMode.FLOOR }
                    // FLOOR rounding stops the shown percentage from rounding up. A tier value of
                    // 0.456 formats as 45% rather than 46% in a typical locale.
                    val percentage = textFormatter.format(priceTier.value)

                    // Create the textual body
                    val text = SpannableStringBuilder()
                    val context: Context = controller.context
                    // The percentage fills the format argument of the body text. The newline puts
                    // the learn-more line on its own line.
                    text.append(context.getString(R.string.purchase_pro_fair_prices_text, percentage))
                    text.append('\n')

                    // Add the "more info" line: the "?" is covered by the launch icon span and
                    // followed by the clickable "learn more" text.
                    val linkIcon = CenteredImageSpan(
                        DrawableLoader.load(context, R.drawable.ic_unthemed_launch),
                        1.2f,
                        true
                    )
                    // Span offsets are taken before appending. With a 40-character body, the '?'
                    // sits at 40, the narrow space at 41 and the title starts at 42, which is why
                    // the title start is the icon start plus 2.
                    val linkIconStart = text.length
                    val linkTitle = context.getText(R.string.button_learn_more)
                    text.append("?")
                        .append('\u202f') // narrow no-break space
                        .append(linkTitle)
                    val linkTitleStart = linkIconStart + 2
                    val linkTitleEnd = linkTitleStart + linkTitle.length
                    val link = "https://help.launcher.example/article/139-price-localization"
                    // The click span covers only the title, not the icon or the space. Its end is
                    // exclusive, so it stops right after the last title character.
                    text.setSpan(
                        PrefsAccessor(OnActionClick(context, link)),
                        linkTitleStart, linkTitleEnd,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    text.setSpan(
                        linkIcon,
                        linkIconStart, linkIconStart + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    // Turn the country code into a flag emoji made of regional indicator symbols
                    val countryCode = priceTier.code.uppercase(Locale.ENGLISH)
                    // Each letter maps to its regional indicator symbol by offsetting from 'A'.
                    // For code DE, 'D' (68) gives 0x1F1E6 - 65 + 68 = 0x1F1E9 and 'E' gives
                    // 0x1F1EA, and the pair renders as a flag.
                    val flagEmoji = buildString {
                        countryCode.forEach { char ->
                            appendCodePoint(0x1F1E6 - 'A'.code + char.code)
                        }
                    }

                    val itemLook = TextIcon(flagEmoji, IconColor(Color.BLACK, 0))
                    // Id Int.MAX_VALUE keeps this item apart from the small ids given to the
                    // bullet items in init. summaryRes is 0, and the spanned text is passed as
                    // summary instead.
                    BenefitItem(
                        context = context,
                        id = Int.MAX_VALUE,
                        icon = itemLook,
                        titleRes = R.string.purchase_pro_fair_prices_title,
                        summaryRes = 0,
                        summary = text
                    )
                } else {
                    null
                }
                if (viewHolder == null) {
                    return
                }
                // The event is logged only when an item is actually appended. add places the item
                // after everything submitted in init.
                analytics.logEvent("fair_prices_item_shown")
                adapter.items.add(viewHolder)
            }
        }
    }

    init {
        val context = activity
        // Registered before the list is built; doCreate removes it again before fading out.
        activity.purchaseManager.listeners.add(this)

        val extra = config.extra
        val settings = extra.settings

        // For non-Pro users, config.onClick must be an OfferSource or the cast throws. Pro users
        // get no offer item.
        val offer = if (!isPro) (config.onClick as OfferSource).offer else null
        val offerItem = if (offer != null) OfferItem(context, offer) else null

        // An unset key counts as true, so the carousel is shown unless the setting is explicitly
        // false.
        val showQuotes = settings.getBoolean("purchase_screen_show_quotations") ?: true
        val quotesView = if (showQuotes) {
            QuoteCarouselItem(
                context,
                listOf(
                    Quote(
                        R.string.quote_author_name_joe_fedewa,
                        R.string.quote_author_job_joe_fedewa,
                        R.string.quote_text_joe_fedewa,
                        R.drawable.quote_author_joe_fedewa
                    ),
                    Quote(
                        R.string.quote_author_name_joe_maring,
                        R.string.quote_author_job_joe_maring,
                        R.string.quote_text_joe_maring,
                        R.drawable.quote_author_joe_maring
                    ),
                    Quote(
                        R.string.quote_author_name_jr_raphael,
                        R.string.quote_author_job_jr_raphael,
                        R.string.quote_text_jr_raphael,
                        R.drawable.quote_author_jr_raphael
                    ),
                    Quote(
                        R.string.quote_author_name_lewis_hilsenteger,
                        R.string.quote_author_job_lewis_hilsenteger,
                        R.string.quote_text_lewis_hilsenteger,
                        R.drawable.quote_author_lewis_hilsenteger
                    ),
                    Quote(
                        R.string.quote_author_name_marton_barcza,
                        R.string.quote_author_job_marton_barcza,
                        R.string.quote_text_marton_barcza,
                        R.drawable.quote_author_marton_barcza
                    ),
                    Quote(
                        R.string.quote_author_name_ryne_hager,
                        R.string.quote_author_job_ryne_hager,
                        R.string.quote_text_ryne_hager,
                        R.drawable.quote_author_ryne_hager
                    ),
                    Quote(
                        R.string.quote_author_name_michael_fisher,
                        R.string.quote_author_job_michael_fisher,
                        R.string.quote_text_michael_fisher,
                        R.drawable.quote_author_michael_fisher
                    ),
                )
            )
        } else {
            null
        }

        // Each section below appends to this list in turn, so insertion order is display order.
        val items = ArrayList<ListItem>()
        if (offerItem != null) {
            items += offerItem
        }
        if (quotesView != null) {
            items += quotesView
        }

        // Picks one of three bullet layouts, with 2 as the default when unset. Any other value
        // throws SwitchCaseException carrying the setting's value, which aborts construction of
        // the screen.
        val lookId = settings.getInt("purchase_screen_bullet_point_look") ?: 2
        val bulletPointItems: List<ListItem> = when (lookId) {
            // Text-only rows with no icons and no guarantee item.
            0 -> {
                listOf(
                    // Calendar (and weather)
                    TextBulletItem(
                        context.getString(R.string.purchase_pro_benefit_calendar_and_weather),
                        0,
                        1
                    ),
                    // Widgets
                    TextBulletItem(
                        context.getString(R.string.pop_up_pro_benefit_widgets_title),
                        1,
                        1
                    ),
                    // Support dev
                    TextBulletItem(
                        context.getString(R.string.purchase_pro_benefit_support_development),
                        2,
                        1
                    ),
                    SectionHeaderItem(
                        context.getString(R.string.purchase_pro_upcoming_title),
                        3,
                        3
                    ),
                    TextBulletItem(
                        context.getString(R.string.purchase_pro_upcoming_less_distractions),
                        4,
                        3
                    ),
                )
            }
            1 -> {
                // The palette is indexed 0 to 4, one color per icon. The upcoming header separates
                // the current benefits from the less-distractions entry.
                val bulletIcons = IconColorPalette(5)
                // Calendar (and weather)
                val calendarItem = BenefitItem(
                    context,
                    0,
                    DrawableIcon(
                        DrawableLoader.load(context, R.drawable.ic_ip_act_calendar),
                        bulletIcons.colorAt(context, 0)
                    ),
                    R.string.purchase_pro_benefit_calendar_and_weather,
                )
                // Widgets
                val widgetsItem = BenefitItem(
                    context,
                    1,
                    DrawableIcon(
                        DrawableLoader.load(context, R.drawable.ic_ip_act_widget),
                        bulletIcons.colorAt(context, 1)
                    ),
                    R.string.pop_up_pro_benefit_widgets_title,
                )
                // Support dev
                val supportDevItem = BenefitItem(
                    context,
                    2,
                    DrawableIcon(
                        DrawableLoader.load(context, R.drawable.ic_ip_act_heart),
                        bulletIcons.colorAt(context, 2)
                    ),
                    R.string.purchase_pro_benefit_support_development,
                )
                val upcomingHeader = SectionHeaderItem(
                    context.getString(R.string.purchase_pro_upcoming_title),
                    3,
                    3
                )
                val lessDistractionsItem = BenefitItem(
                    context,
                    4,
                    DrawableIcon(
                        DrawableLoader.load(context, R.drawable.ic_ip_act_lotus),
                        bulletIcons.colorAt(context, 3)
                    ),
                    R.string.purchase_pro_upcoming_less_distractions,
                )
                // Only an explicit true adds the guarantee. Unset or false leaves it null, and
                // listOfNotNull then drops it.
                val guaranteeItem =
                    if (settings.getBoolean("purchase_screen_show_satisfaction_guarantee") == true) {
                        BenefitItem(
                            context,
                            5,
                            DrawableIcon(
                                DrawableLoader.load(context, R.drawable.ic_ip_act_smiley),
                                bulletIcons.colorAt(context, 4)
                            ),
                            R.string.purchase_satisfaction_guarantee_title,
                            R.string.purchase_satisfaction_guarantee_summary,
                        )
                    } else {
                        null
                    }
                listOfNotNull(
                    calendarItem,
                    widgetsItem,
                    supportDevItem,
                    upcomingHeader,
                    lessDistractionsItem,
                    guaranteeItem,
                )
            }
            2 -> {
                // Each row has both a title and a summary, and there is no upcoming section. The
                // guarantee takes id 4 here instead of 5.
                val bulletIcons = IconColorPalette(5)
                // Calendar (and weather)
                val calendarItem = BenefitItem(
                    context,
                    0,
                    DrawableIcon(
                        DrawableLoader.load(context, R.drawable.ic_ip_act_calendar),
                        bulletIcons.colorAt(context, 0)
                    ),
                    R.string.purchase_pro_benefit_plan_your_day_title,
                    R.string.purchase_pro_benefit_plan_your_day_summary,
                )
                // Customize
                val customizeItem = BenefitItem(
                    context,
                    1,
                    DrawableIcon(
                        DrawableLoader.load(context, R.drawable.ic_ip_act_brush),
                        bulletIcons.colorAt(context, 1)
                    ),
                    R.string.purchase_pro_benefit_customization_title,
                    R.string.purchase_pro_benefit_customization_summary,
                )
                // Organized
                val organizedItem = BenefitItem(
                    context,
                    2,
                    DrawableIcon(
                        DrawableLoader.load(context, R.drawable.ic_ip_act_pop_up),
                        bulletIcons.colorAt(context, 2)
                    ),
                    R.string.purchase_pro_benefit_organized_title,
                    R.string.purchase_pro_benefit_organized_summary,
                )
                // Support dev
                val supportDevItem = BenefitItem(
                    context,
                    3,
                    DrawableIcon(
                        DrawableLoader.load(context, R.drawable.ic_ip_act_heart),
                        bulletIcons.colorAt(context, 3)
                    ),
                    R.string.purchase_pro_benefit_support_development,
                    R.string.purchase_pro_benefit_support_development_summary,
                )
                // Same rule as in look 1: only an explicit true adds the guarantee.
                val guaranteeItem =
                    if (settings.getBoolean("purchase_screen_show_satisfaction_guarantee") == true) {
                        BenefitItem(
                            context,
                            4,
                            DrawableIcon(
                                DrawableLoader.load(context, R.drawable.ic_ip_act_smiley),
                                bulletIcons.colorAt(context, 4)
                            ),
                            R.string.purchase_satisfaction_guarantee_title,
                            R.string.purchase_satisfaction_guarantee_summary,
                        )
                    } else {
                        null
                    }
                listOfNotNull(
                    calendarItem,
                    customizeItem,
                    organizedItem,
                    supportDevItem,
                    guaranteeItem,
                )
            }
            else -> throw SwitchCaseException(
                settings.getInt("purchase_screen_bullet_point_look") ?: 2
            )
        }
        items += bulletPointItems

        // 0 hides the whole review section; 1 (the default) and every other value build it.
        val showreviewsLook = settings.getInt("purchase_screen_reviews_look") ?: 1
        val reviewItems: List<ListItem> = if (showreviewsLook == 0) {
            emptyList()
        } else {
            // One palette serves avatars and stars, so review n and its stars get the color at
            // index n, and the rating header's star uses index 0.
            val reviewColors = IconColorPalette(5)
            val reviewHeader = SectionHeaderItem(
                context.getString(R.string.purchase_pro_review_header),
                4,
                0
            )
            // Authors, ratings and texts come from indexed resources: five reviews in a fixed
            // order.
            val reviews = listOf(
                Review(
                    context.getString(R.string.review_author_0),
                    context.resources.getInteger(R.integer.review_rating_0),
                    context.getString(R.string.review_text_0)
                ),
                Review(
                    context.getString(R.string.review_author_1),
                    context.resources.getInteger(R.integer.review_rating_1),
                    context.getString(R.string.review_text_1)
                ),
                Review(
                    context.getString(R.string.review_author_2),
                    context.resources.getInteger(R.integer.review_rating_2),
                    context.getString(R.string.review_text_2)
                ),
                Review(
                    context.getString(R.string.review_author_3),
                    context.resources.getInteger(R.integer.review_rating_3),
                    context.getString(R.string.review_text_3)
                ),
                Review(
                    context.getString(R.string.review_author_4),
                    context.resources.getInteger(R.integer.review_rating_4),
                    context.getString(R.string.review_text_4)
                ),
            )
            buildList<ListItem> {
                val firstColor = reviewColors.colorAt(context, 0)
                // Show the overall rating instead of the plain header when a rating count is known
                val ratingCount = extra.fiveStarReviewCount
                // The overall rating header is built only when showOverallRating is set and a
                // five-star count exists. A count of 12345 is formatted with the locale's
                // grouping, such as 12,345, and the star is tinted with the first palette color.
                val ratingHeader = if (extra.showOverallRating && ratingCount != null) {
                    val formattedCount = NumberFormat.getNumberInstance().format(ratingCount)
                    context.getString(R.string.overall_rating_description)
                    val star = DrawableLoader.load(context, R.drawable.ic_star_round_fill)
                    val starColor = firstColor.color
                    DrawableTinter.tint(star, starColor)
                    RatingHeaderItem(formattedCount, starColor, star)
                } else {
                    null
                }
                // Exactly one header is added: the rating header when it was built, otherwise the
                // plain one.
                add(ratingHeader ?: reviewHeader)

                // Ids start at 1 and grow by one per review, so with five reviews the disclaimer
                // gets id 6.
                var id = 1
                // The setting is read again here. Since 0 was excluded above, only 1 and 2 add
                // review rows; any other value leaves just the header and the disclaimer, which
                // then gets id 1.
                when (settings.getInt("purchase_screen_reviews_look") ?: 1) {
                    1 -> reviews.forEachIndexed { index, review ->
                        val color = reviewColors.colorAt(context, index)
                        val avatar = controller.createAvatar(review.author, color)
                        val starContext: Context = controller.context
                        // A filled and an outlined star are loaded for each review, tinted in that
                        // review's color, and passed to the item together with review.rating.
                        val filledStar =
                            DrawableLoader.load(starContext, R.drawable.ic_star_round_fill)
                        DrawableTinter.tint(filledStar, color.color)
                        val outlinedStar =
                            DrawableLoader.load(starContext, R.drawable.ic_star_round_outline)
                        DrawableTinter.tint(outlinedStar, color.color)
                        add(
                            RatedReviewItem(
                                id,
                                review.author,
                                review.text,
                                avatar,
                                false,
                                review.rating,
                                filledStar,
                                outlinedStar
                            )
                        )
                        id++
                    }
                    // Plain reviews without stars, using the same avatar colors and id sequence.
                    2 -> reviews.forEachIndexed { index, review ->
                        val avatar = controller.createAvatar(
                            review.author,
                            reviewColors.colorAt(context, index)
                        )
                        add(ReviewItem(id, review.author, review.text, avatar, false))
                        id++
                    }
                }

                // The whole disclaimer text is set in italic.
                val disclaimer = SpannableStringBuilder()
                disclaimer.append(
                    context.getString(R.string.purchase_pro_review_disclaimer),
                    StyleSpan(Typeface.ITALIC),
                    0
                )
                // Its click listener is ActionClickListener2 with index 0; the buttons below use
                // indexes 1 to 3.
                add(DisclaimerItem(id, disclaimer, ActionClickListener2(controller, 0)))
            }
        }
        items += reviewItems

        // Add FAQ section, if enabled
        val shouldshowFavCuestion =
            settings.getBoolean("purchase_screen_show_faq") ?: true
        // Shown when the key is unset. The FAQ entries take ids 1 to 3, and only the first and
        // third pass an action label.
        if (shouldshowFavCuestion) {
            items += SectionHeaderItem(context.getString(R.string.pro_faq_header), 5, 0)
            // Purchase not working
            items += FaqItem(
                1,
                context.getString(R.string.pro_faq_purchase_failed_question),
                context.getString(R.string.pro_faq_purchase_failed_answer),
                "https://support.google.com/googleplay/answer/1267137",
                context.getString(R.string.pro_faq_purchase_failed_action)
            )
            // Pro too expensive
            items += FaqItem(
                2,
                context.getString(R.string.pro_faq_pro_expensive_question),
                context.getString(R.string.pro_faq_pro_expensive_answer),
                "https://help.launcher.example/article/104-price-of-pro"
            )
            // More questions
            items += FaqItem(
                3,
                context.getString(R.string.pro_faq_more_questions_question),
                context.getString(R.string.pro_faq_more_questions_answer),
                "https://help.launcher.example",
                context.getString(R.string.pro_faq_more_questions_action)
            )
        }

        // Buttons at the end of the list
        items += SectionHeaderItem(context.getString(R.string.button_learn_more), 6, 0)
        // The all-features and announcement buttons are added unconditionally, with listener
        // indexes 1 and 2.
        items += ButtonItem(
            1,
            context.getString(R.string.purchase_pro_button_all_features),
            ActionClickListener2(controller, 1)
        )
        items += ButtonItem(
            2,
            context.getString(R.string.purchase_pro_button_announcement),
            ActionClickListener2(controller, 2)
        )
        // The common questions button is added only when the setting is explicitly false; an unset
        // key leaves it out.
        if (settings.getBoolean("purchase_screen_show_help_in_sheet") == false) {
            items += ButtonItem(
                3,
                context.getString(R.string.button_common_questions),
                ActionClickListener2(controller, 3)
            )
        }

        // The list is submitted before the state check, so any fair-prices item is appended after
        // the last button.
        adapter.items.submit(items)
        onStateChanged(activity.purchaseManager.state)

        // The adapter is attached only after its items are in place.
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = itemAnimator

        // Clip the contents at half the toolbar background's height and pad the top by its full
        // height, so the list starts behind the toolbar background.
        if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
            // This branch runs only when the list already has a valid layout, so the sizes read
            // here are real. The xml bottom padding is stored first so that onLayoutChanged can
            // add to it.
            basePaddingBottom = recyclerView.paddingBottom
            val tbBg = rootView.findViewById<View>(R.id.toolbar_background)!!
            val tbBgHeight = tbBg.height
            // With a toolbar background 120 px tall, drawing is clipped above y = 60 and the top
            // padding grows by 120. The first item therefore starts below the full background,
            // while scrolled items stay visible behind its lower half.
            val tbBgHeightHalf = tbBgHeight / 2
            // The bottom edge is Integer.MAX_VALUE, so only the top edge of the clip limits
            // drawing.
            recyclerView.clipBounds =
                Rect(0, tbBgHeightHalf, recyclerView.width, Integer.MAX_VALUE)
            // Only the top padding changes; the other sides keep their current values.
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop + tbBgHeight,
                recyclerView.paddingRight,
                recyclerView.paddingBottom
            )
            recyclerView.k1r9wiBrQeSfe0Dptjcp9owIW8v(0)
        } else {
            // When no layout has happened yet, the work is deferred: the listener receives the
            // list and this screen.
            recyclerView.addOnLayoutChangeListener(LayoutChangeListener(0, recyclerView, this))
        }

        val motionLayout =
            rootView.findViewById<MotionLayoutRubberBandChild>(R.id.motion_layout)!!

        DelayHelper.attach(motionLayout) {
        }

        motionLayout.setRubberBandLayout(rubberBandLayout)
    }

    /**
     * Re-runs the purchase state check with the current state and returns Unit; the collector
     * argument is not used.
     */
    override fun request(collector: DeferredCollector): Any? {
        onStateChanged(activity.purchaseManager.state)
        return Unit
    }

    /**
     * Sets the bottom padding to px plus the stored base, so a base of 24 and px of 100 give 124.
     * Within this class, the base is assigned only in init's laid-out branch, and it is 0 before
     * that.
     */
    override fun onLayoutChanged(px: Int) {
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop,
            recyclerView.paddingRight,
            px + basePaddingBottom
        )
    }

    /**
     * Tears the screen down in order. It first unregisters so it stops receiving state updates. It
     * then fades the rubber band layout to transparent over 250 ms and suspends until the fade
     * ends. Finally it detaches the root view and cancels the lifecycle scope.
     */
    override suspend fun doCreate() {
        activity.purchaseManager.listeners.remove(this)
        rubberBandLayout.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.standard)
            .setDuration(250)
            .awaitEnd()

        container.removeView(rootView)

        // Cancellation happens only after the view has been removed, and cancel(null) passes no
        // specific cause. The adapter was given this same scope.
        lifecycle.cancel(null)
    }

    /**
     * Has no work; construction happens in init.
     */
    override suspend fun prepare() {
    }

    /**
     * The content and the list both start fully transparent, and ColorBlender is applied to the
     * content before the pause.
     */
    override suspend fun runCreate() {
        val contentFrag = rubberBandLayout
        contentFrag.alpha = 0f
        recyclerView.alpha = 0f
        ColorBlender.apply(contentFrag)
        // The 400 ms wait comes before the layout animation is set up.
        delay(400)
        // Resume once the layout animation of the list has finished
        suspendCoroutine<Unit> { continuation ->
            recyclerView.layoutAnimation =
                AnimationUtils.loadLayoutAnimation(
                    recyclerView.context,
                    R.anim.layout_animation_fall_down_long
                )
            // The callback holds the continuation; if it never resumes it, runCreate stays
            // suspended.
            recyclerView.layoutAnimationListener =
                LayoutAnimationCallback(0, recyclerView, continuation)
            // scheduleLayoutAnimation only arms the animation for the next layout pass, and
            // invalidate requests the redraw that lets it start.
            recyclerView.scheduleLayoutAnimation()
            recyclerView.invalidate()
        }
    }
}
