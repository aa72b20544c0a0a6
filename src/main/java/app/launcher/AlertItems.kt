package app.launcher

/** The card a popup row shows for [alert] (the notification's own, made once per entry). */
internal fun buildCardModel(alert: AlertEntry): CardModel = alert.card

/**
 * The popup rows of [alerts] for [target], in their order under [range] (each row's offset is its place);
 * [expanded] when a single row is left, which then shows its notification expanded.
 */
internal fun buildAlertItems(
    alerts: List<AlertEntry>,
    dependencies: AlertDependencies,
    target: IconTarget,
    range: AlertRange,
    expanded: Boolean,
): List<ClickableListItem> = alerts.mapIndexed { index, alert ->
    ClickableListItem(
        alert, target, buildCardModel(alert), AlertRange(range.start, range.range, index), false, expanded,
        dependencies.tagged, dependencies.userProfileManager, dependencies.alertTimeSource, dependencies.events,
    )
}
