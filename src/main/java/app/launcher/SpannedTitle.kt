/*
 * Renders a title row as a tree node. On each render a new LabelSink is configured by the
 * ActionFunction, and the node copies the sink's key and visibility onto itself. The sink's fields
 * are then packed into a DialogSpec around a spannable title. isRenderable uses the visibility
 * from the latest configure, which starts as true.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import androidx.annotation.AttrRes
import dralalio.launcher.R

class SpannedTitle(private val context: Context, private val styleConfig: WidgetPicker, private val sink: ActionFunction) : TreeNode() {
    var visible = true

    override fun isRenderable(): Boolean =
        visible

    override suspend fun render(request: BaseActivity): ItemViewState? {
        return buildTitle(request)
    }

    private suspend fun buildTitle(request: BaseActivity): ItemViewState {
        return ItemViewState(
            request,
            this,
            styleConfig,
            createTitle(request as Context)
        )
    }

    suspend fun createTitle(request: Context): DialogSpec {
        val ssm = LabelSink(this, context, styleConfig.preferences)
        sink.configure(ssm)
        // Writing key and visible here means a configure that hides the title only takes effect on
        // later isRenderable checks.
        key = ssm.key
        visible = ssm.visible
        val title = buildSpan(request, ssm)
        return DialogSpec(
            title,
            ssm.subtitle,
            ssm.primaryAction,
            ssm.secondaryAction,
            ssm.badge,
            ssm.description,
            ssm.summary,
            ssm.enabled,
            ssm.checkable,
            ssm.hint,
            ssm.icon as IconLoader?,
            ssm.checked,
            ssm.dismissable,
            ssm.highlighted,
            ssm.maxLines,
            ssm.largeIcon,
            ssm.withIcon,
            ssm.dense,
            ssm.divider,
            ssm.wrapText
        )
    }

    // Builds the title text, prefixed by the optional pro badge and the configured icon.
    private suspend fun buildSpan(request: Context, ssm: LabelSink): CharSequence {
        // Throws IllegalStateException when configure left the text unset.
        val text = ssm.text ?: error("Title cannot be null")
        val ssb = SpannableStringBuilder()

        // The badge is tinted with primaryColor and always takes the 1.2 scale, because ltr is
        // false.
        if (ssm.withIcon) {
            appendDrawable(
                request,
                ssb,
                loadDrawable(request, R.drawable.ic_ip_act_niagara_pro),
                R.attr.primaryColor, false
            )
        }

        val titleLoader = ssm.icon
        if (titleLoader != null) {
            (titleLoader as IconLoader).load(request)?.let {
                appendDrawable(request, ssb, it, null, ssm.ltr)
            }
        }

        ssb.append(text)
        return ssb
    }

    override fun toString(): String {
        val ssm = LabelSink(this, context, styleConfig.preferences)
        sink.configure(ssm)
        // Shows only whether text is set, as "***" or "null", and never the text itself.
        return "Ssm(t=" + (if (ssm.text != null) "***" else null) + ")"
    }

    companion object {
        private fun appendDrawable(context: Context, ssb: SpannableStringBuilder, drawable: Drawable?, @AttrRes tintAttr: Int?, ltr: Boolean) {
            val d = ImageUtils.mutate(drawable)
            if (tintAttr != null) {
                ImageUtils.tint(d, context.dimen(tintAttr))
            }
            // Each image spans a single space and is followed by a second space. Its scale is 1.8
            // when ltr is set and 1.2 otherwise. The third argument is true only when no tint was
            // applied.
            ssb.append(" ", CenteredImageSpan(d, if (ltr) 1.8f else 1.2f, tintAttr == null), 0)
                .append(' ')
        }
    }
}
