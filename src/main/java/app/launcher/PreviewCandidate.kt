package app.launcher

/** An item whose icon can be previewed (an app, a shortcut or an icon pack's entry), shown under its [title]. */
interface PreviewCandidate {
    val title: String?
}
