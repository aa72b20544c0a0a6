package app

import app.launcher.AppDrawerBase
import app.launcher.BindingRef
import app.launcher.HomeLayoutManager
import app.launcher.RequestFactory
import app.launcher.Suggestion

/**
 * A row of the edit icons screen: the title [title] (a string) or [subtitle] (the text), the description
 * [descriptionId] or [description], the icon [icon], in the section [suggestion]; [mode] runs on a click.
 * [flags] is the suggestion's priority, [suppressed] its primary flag, [j] its id. Made by
 * [RequestFactory.createRequest], whose defaults fill in the rest.
 */
fun RequestFactory.createRequest(
    title: Int = 0,
    subtitle: String? = null,
    flags: Int = 2,
    descriptionId: Int = 0,
    description: String? = null,
    icon: Int = 0,
    suggestion: BindingRef? = null,
    suppressed: Boolean = false,
    j: Long? = null,
    mode: (() -> Unit)? = null,
): Suggestion {
    // Bits of the defaulted arguments: icon size, icon loader (the icon [icon]) and display mode always.
    var mask = 32 or 128 or 1024
    if (subtitle == null) mask = mask or 2
    if (description == null) mask = mask or 16
    if (j == null) mask = mask or 2048
    if (mode == null) mask = mask or 4096
    val click = mode?.let { { _: Any?, _: Any?, _: Any?, _: Any? -> it() } }
    return RequestFactory.createRequest(
        this, title, subtitle, flags, descriptionId, description, 0, icon, null, suggestion, suppressed, null, j ?: 0L, click, mask
    )
}

/** Whether the home screen shows its clock (the home layout's SHOW_CLOCK setting). */
fun AppDrawerBase.showClock(): Boolean = (layoutManager as HomeLayoutManager).showClock
