/*
 * Callback run inside a ChangeTracker transaction. It rebuilds the row for a widget, overrides
 * only the fields whose constructor values are non-null, and inserts the resulting WorkSpec. Null
 * values keep whatever buildWidgetRow produced.
 */
package app.launcher;

public final class ElementStyleUpdater implements Callback8 {
    public final WeatherWidget styleKey;
    public final Integer startValue;
    public final Integer endValue;
    public final Integer topValue;
    public final Integer textSizeDp;
    public final WidgetHostManager context;

    public ElementStyleUpdater(WeatherWidget styleKey, Integer startValue, Integer endValue, Integer topValue, Integer textSizeDp, WidgetHostManager context) {
        this.styleKey = styleKey;
        this.startValue = startValue;
        this.endValue = endValue;
        this.topValue = topValue;
        this.textSizeDp = textSizeDp;
        this.context = context;
    }

    @Override // Callback8
    public final Object invoke(Object obj) {
        ChangeTracker inTransaction = (ChangeTracker) obj;
        // The widget is resolved through the transaction's store, so the row reflects the state
        // inside this transaction.
        WorkSpec workSpec = ((WeatherWidget) inTransaction.store.resolveWidget(this.styleKey)).buildWidgetRow();
        Integer start = this.startValue;
        if (start != null) {
            workSpec.state = start;
        }
        Integer end = this.endValue;
        if (end != null) {
            workSpec.backoffDelay = end;
        }
        Integer top = this.topValue;
        if (top != null) {
            workSpec.priorityLevel = top;
        }
        Integer textSize = this.textSizeDp;
        if (textSize != null) {
            // The text size is divided by the display density in float arithmetic before pxToDp.
            // For example, 42 at density 3.0 passes 14.0.
            workSpec.backoffPolicyCode = ErrorLogger.pxToDp(textSize.intValue() / this.context.context.getResources().getDisplayMetrics().density);
        }
        return inTransaction.insertWidget(workSpec);
    }
}
