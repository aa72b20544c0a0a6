package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

// The icon assistant's dialogs, as IconAssistant builds them through its DialogPresenter.

/**
 * One icon pack of the chooser: a radio tile with the pack's [icon], [title] and [summary], checked when
 * [selected]. Its tag is the pack's [Tile], which the chooser's listener (ViewActionHandler kind 1) takes when
 * the chooser closes and applies through IconAssistant.resolveIconPack: that checks the pack and ends in
 * [onClick]'s restoreIcons, so [onClick] is not run a second time here.
 */
fun DialogBuilder.item(
    icon: suspend () -> Drawable?,
    title: CharSequence?,
    @Suppress("UNUSED_PARAMETER") onClick: suspend (ScreenController) -> Any?,
    selected: Boolean,
    summary: CharSequence?,
    pack: Coroutine,
) {
    val iconLoader = object : Span {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, context: Any?, continuation: Any?): Any? =
            icon.startCoroutineUninterceptedOrReturn(continuation as Continuation<Drawable?>)
    }
    SheetItems.addSelectable(this, 2, Tile(pack, items.size), title, summary, iconLoader, null, selected)
}

/** Asks whether the installed icon pack [pack] is applied; [drawable] is the pack's own icon. */
fun DialogHost2.iconPackConfirmationDialog(pack: Coroutine, drawable: Drawable?) {
    setTitle(context.getText(R.string.icon_pack_apply))
    setSubtitle(pack.title)
    contentBinder = drawable
    DialogItems.setPositiveButton(this, context.getText(R.string.button_continue), null, false, false, false, null, 62)
    DialogItems.setNegativeButton(this, context.getText(R.string.button_cancel), null, 2)
}

/** Offers to review the icons that changed with the icon pack: the individual icon editor opens on [screen]. */
fun DialogBuilder.customIconsReviewDialog(assistant: IconAssistant, screen: ScreenController) {
    setTitle(context.getText(R.string.review_changes))
    SheetItems.addItem(
        this, RestoreChoice.OPEN_EDITOR, context.getText(R.string.edit_icons_individually), null,
        createHeader(R.drawable.ic_ip_act_edit), DeferredLaunchAction(Context2(), assistant, screen, 1), false, false, 480,
    )
}

/** The progress dialog while the icons are updated in [mode] (DialogContinuation kind 16). */
fun DialogHost2.iconUpdateProgressDialog(mode: IconRefreshMode, assistant: IconAssistant) {
    DialogContinuation(mode, 16, assistant).invoke(this)
}

/** Tells how many icons the icon assistant corrected; "review changes" opens the review on [screen] (PromptStep kind 2). */
fun DialogHost2.autocorrectResultDialog(assistant: IconAssistant, changedCount: Int, screen: ScreenController) {
    PromptStep(assistant, changedCount, screen, 2).invoke(this)
}

/** Asks what happens to the custom icons of [items] when the icon pack changes (DialogActionHandler kind 20). */
fun DialogBuilder.customIconsDialog(items: Collection<CustomIconEntry>) {
    DialogActionHandler(20, items).invoke(this)
}

/** Asks whether the [count] apps with custom icons are edited now or later. */
fun DialogBuilder.restoreCustomIconsDialog(count: Int, @Suppress("UNUSED_PARAMETER") assistant: IconAssistant) {
    setTitle(context.resources.getQuantityString(R.plurals.x_apps_have_custom_icons, count, count))
    DialogItems.addListItem(
        this, RestoreChoice.OPEN_EDITOR, context.getText(R.string.edit_icons_individually), null,
        createHeader(R.drawable.ic_ip_act_edit), false, 0,
    )
    DialogItems.addListItem(
        this, RestoreChoice.LATER, context.getText(R.string.button_later), null,
        createHeader(R.drawable.ic_ip_act_done), false, 0,
    )
}

/**
 * The icon pack chooser (AnyconsDialogAction mode 0): the default icons, Anycons and the installed packs,
 * [selectedPack] checked; [customIconsCount] apps have custom icons; [selected] is the selection the
 * entries share.
 */
fun DialogBuilder.iconPackChooserDialog(
    assistant: IconAssistant,
    customIconsCount: Int,
    selectedPack: Coroutine?,
    packs: List<Coroutine>,
    dialogState: Ref.BooleanRef,
    screen: ScreenController,
    selected: Ref.ObjectRef<String?>,
) {
    val state = Context2()
    state.flag = dialogState.element
    AnyconsDialogAction(assistant, customIconsCount, selectedPack, packs, state, screen, selected).invoke(this)
}
