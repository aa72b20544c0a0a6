package app.launcher

import dralalio.launcher.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The customize sheet of an Anycons style with one kind of variant (the sticker's or the watercolour's
 * colours): previews of [orderList] in the style that [key] holds, a choice per variant, and the
 * "Continue" button that sets [completed]. Without Pro the button is replaced by the Pro notice.
 */
class ItemCollector(
    private val orderList: Collection<*>,
    private val editMode: VariantAction,
    private val key: Ref.ObjectRef<Any?>,
    private val completed: Context2,
    private val thisRef: NldIconLoader,
    private val thumb: Int,
) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        val dialog = argument as DialogBuilder
        dialog.cancelable = false
        val context = dialog.context
        dialog.setTitle(context.getText(R.string.anycons_customize_title))
        dialog.hasButtons = true
        dialog.hasBadge = true
        @Suppress("UNCHECKED_CAST")
        val previews = IconAdapter(ContextCollectionTask(thisRef, orderList as Collection<Any?>, key, null))
        DialogLists.attachList(dialog, previews, null)
        for (variant in editMode.variants()) {
            val style = editMode.invoke(variant) as ThemeKey
            val onChecked = { sheet: Any?, _: Any?, checked: Any? ->
                if (checked == true && style != key.element) {
                    key.element = style
                    val page = sheet as ThemeState
                    page.clearSelection()
                    thisRef.scope.launch { previews.loadItems(page.appContext as AppContext3) }
                }
                Unit
            }
            DialogItems.addChoice(
                dialog, variant, context.getText(variant.nameRes), null,
                // A two-argument suspend lambda is a Function3 (its continuation last)
                LaunchAction(thisRef, editMode, variant, null) as Function3<*, *, *, *>, onChecked, null,
                style == key.element, false, null, null, 676,
            )
        }
        if (thisRef.client.getProState().isPro) {
            DialogItems.addButton(dialog, context.getText(R.string.button_continue), IconSetupAction(completed, null, thumb), 2)
        } else {
            dialog.addDisableOption(thisRef.decoder, false)
        }
        return Unit
    }
}
