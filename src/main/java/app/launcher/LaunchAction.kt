package app.launcher

import android.content.Context
import android.content.Intent
import android.view.View
import dralalio.launcher.icon.anycon_voting.AppVoteRecord
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig
import dralalio.launcher.util.exception.ActivityLaunchFailedException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Several two-argument suspend actions sharing one class; [kind] selects which body runs.
 * 0: the showcase icon of an app in the Anycons vote; 1 to 5: the icon of a choice in an Anycons
 * customize sheet (1 a variant of a one-variant style, 2 and 3 a material shade and thickness, 4 and 5
 * an outline fill type and thickness); 6: a dialog button that opens an intent.
 */
class LaunchAction private constructor(
    private val kind: Int,
    private val target: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
) : suspend (Any?, Any?) -> Any? {

    constructor(
        loader: NldIconLoader,
        tile: ActionFunction,
        variant: NldConfig.NldVariant,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?
    ) : this(1, loader, tile, variant)

    internal constructor(
        repo: PurchaseRepository,
        intent: Intent,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    ) : this(6, null, repo, intent)

    constructor(
        arg: Any?,
        context: Any?,
        tag: Any?,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
        kind: Int,
    ) : this(kind, arg, context, tag)

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> withContext(Dispatchers.IO) {
                VoteSyncTask(target as StickerIconLoader, second as Context, arg1 as ShortcutIconProvider, arg2 as AppVoteRecord).run()
            }

            1 -> {
                val tile = (arg1 as ActionFunction).invoke(arg2 as NldConfig.NldVariant) as ThemeKey
                (target as NldIconLoader).buildVariantIcon(second as Context, tile)
            }

            2 -> (target as NldIconLoader).buildVariantIcon(
                second as Context,
                MaterialConfig.copyWith(selected() as MaterialConfig, arg2 as NldConfig.Material.Shade, null, 2),
            )

            3 -> (target as NldIconLoader).buildVariantIcon(
                second as Context,
                MaterialConfig.copyWith(selected() as MaterialConfig, null, arg2 as NldConfig.Material.Thickness, 1),
            )

            4 -> (target as NldIconLoader).buildVariantIcon(
                second as Context,
                OutlineConfig.copyWith(selected() as OutlineConfig, arg2 as NldConfig.Outline.FillType, null, 2),
            )

            5 -> (target as NldIconLoader).buildVariantIcon(
                second as Context,
                OutlineConfig.copyWith(selected() as OutlineConfig, null, arg2 as NldConfig.Outline.Thickness, 1),
            )

            else -> {
                val view = second as View
                try {
                    ActivityLauncher.launch(arg2 as Intent, view.context, view)
                } catch (ignored: ActivityLaunchFailedException) {
                }
                Unit
            }
        }
    }

    /** The style the customize sheet holds now. */
    private fun selected(): Any? = (arg1 as Ref.ObjectRef<*>).element
}
