/*
 * Coroutine body that builds the row list for a widget-picking popup: a divider sized by the
 * layout manager's top padding, a HiddenAppsItem carrying the popup's title and a description
 * string, then every WidgetCountItem in order. Only the entry whose holderType equals the popup's
 * pendingJob is expanded, with its widget items following it directly as preview rows. create and
 * invoke just rebuild the instance and run invokeSuspend, which returns the filled RowBuilder.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WidgetPreviewBuilder extends SuspendLambdaBase implements BinaryLambda {
    public final WidgetPreviewPopup popup;

    public WidgetPreviewBuilder(WidgetPreviewPopup widgetPreviewPopup, Continuation continuation) {
        super(2, continuation);
        this.popup = widgetPreviewPopup;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new WidgetPreviewBuilder(this.popup, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TaskScope taskScope = (TaskScope) obj;
        return ((WidgetPreviewBuilder) create((Continuation) continuation, taskScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        RowBuilder rowBuilder = new RowBuilder();
        WidgetPreviewPopup widgetPreviewPopup = this.popup;
        // The cast assumes the popup's layoutManager is a HomeLayoutManager; any other type throws
        // ClassCastException.
        rowBuilder.add(new DividerRow(((HomeLayoutManager) widgetPreviewPopup.layoutManager).topPadding));
        rowBuilder.add(new HiddenAppsItem(widgetPreviewPopup.context, widgetPreviewPopup.titleResId, R.string.app_options_select_widget_description, null, null, 56));
        Iterator it = widgetPreviewPopup.items.iterator();
        while (it.hasNext()) {
            WidgetCountItem widgetCountItem = (WidgetCountItem) it.next();
            rowBuilder.add(widgetCountItem);
            // Previews are only listed under the entry that matches the pending job
            if (Objects2.equals(widgetCountItem.holderType, widgetPreviewPopup.pendingJob)) {
                Iterator it2 = widgetCountItem.items.iterator();
                while (it2.hasNext()) {
                    WidgetItem widgetItem = (WidgetItem) it2.next();
                    // Each preview gets its own dispatch lambda bound to the popup, so a click on
                    // that row goes to the popup's onClickOnWidgetPreviewHsi handler.
                    ResultDispatchLambda resultDispatchLambda = new ResultDispatchLambda(1, widgetPreviewPopup, WidgetPreviewPopup.class, "onClickOnWidgetPreviewHsi", "onClickOnWidgetPreviewHsi(Lbitpit/launcher/widget/WidgetPreviewHsi;)V", 0, 19);
                    rowBuilder.add(new WidgetPreviewItem(widgetItem, resultDispatchLambda, widgetCountItem.bindingRef, widgetPreviewPopup.description.bridge));
                }
            }
        }
        return rowBuilder;
    }
}
