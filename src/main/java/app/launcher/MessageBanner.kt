/*
 * Shows a Pro screen banner. refresh and bindContent both run the companion's bind with the
 * banner's own fields, so each redraw rebinds its texts and buttons. bind sets the title and
 * message, hiding each view that gets no text. It shows each button with its action and records
 * the positive button as labelView, which getLabelView returns. The close button hides the whole
 * content view.
 */
package app.launcher

import android.view.View
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity

/**
 * A banner of the Pro screen with a title, a message and up to two buttons; [dismissable] shows the
 * close button. [defaults] is the caller's mask of the arguments it left at their defaults.
 */
open class MessageBanner(
    activity: PurchaseProActivity,
    settings: PurchaseScreenConfig,
    @JvmField val titleRes: Int,
    @JvmField val messageRes: Int,
    @JvmField val message: CharSequence?,
    @JvmField val positiveButton: DialogButton?,
    @JvmField val negativeButton: DialogButton?,
    @JvmField val dismissable: Boolean,
    @JvmField val defaults: Int,
) : PurchaseAnimationOverlay(activity, settings, R.layout.purchase_banner) {

    /** Redrawing a banner binds its content again. */
    override fun refresh() {
        bindContent()
    }

    override fun bindContent() {
        bind(this, titleRes, messageRes, message, positiveButton, negativeButton, dismissable)
    }

    override fun getLabelView(): TextView? = labelView

    companion object {
        /** Fills the banner's views; a zero resource or a null text hides its view. */
        @JvmStatic
        fun bind(
            banner: PurchaseAnimationOverlay,
            titleRes: Int,
            messageRes: Int,
            message: CharSequence?,
            positive: DialogButton?,
            negative: DialogButton?,
            dismissable: Boolean,
        ) {
            val root = banner.contentView
            val title = root.findViewById<TextView>(R.id.banner_title)
            // A titleRes of 0 becomes null, which hides the title view.
            setText(title, if (titleRes != 0) root.context.getText(titleRes) else null)
            val text = root.findViewById<TextView>(R.id.banner_message)
            // A non-null message wins over messageRes. If message is "Hi" and messageRes is set,
            // "Hi" is shown; a null message with messageRes 0 hides the view.
            setText(text, message ?: if (messageRes != 0) root.context.getText(messageRes) else null)
            val positiveView = root.findViewById<TextView>(R.id.banner_button_positive)
            bindButton(positiveView, positive)
            bindButton(root.findViewById(R.id.banner_button_negative), negative)
            // labelView is the positive button only when one is given; otherwise it is null, and
            // so is getLabelView's result.
            banner.labelView = if (positive != null) positiveView else null
            // The close button is looked up as optional. When the layout lacks it, dismissable has
            // no effect.
            root.findViewById<View>(R.id.banner_close_button)?.let { close ->
                close.visibility = if (dismissable) View.VISIBLE else View.GONE
                // Only the content view's visibility changes. bind never sets it back to visible,
                // so a closed banner stays hidden across a refresh.
                close.setOnClickListener { banner.contentView.visibility = View.GONE }
            }
        }

        private fun setText(view: TextView?, text: CharSequence?) {
            if (view == null) return
            view.text = text
            view.visibility = if (text == null) View.GONE else View.VISIBLE
        }

        @Suppress("UNCHECKED_CAST")
        private fun bindButton(view: TextView?, button: DialogButton?) {
            if (view == null) return
            if (button == null) {
                view.visibility = View.GONE
                return
            }
            view.visibility = View.VISIBLE
            view.setText(button.textRes)
            // A generic as? cast is unchecked, so any Function1 passes. A non-function action
            // gives null, and the click then does nothing.
            val action = button.action as? Function1<View, Unit>
            view.setOnClickListener { action?.invoke(it) }
        }
    }
}
