/*
 * Wraps a list item with notification-badge data when building a route. It looks up the item's
 * badge, unwraps an ExpandableItem to its owner, and scans the item's feed for alert collections
 * that carry badges under a different user key. Matching entries produce a group node. Otherwise a
 * lone badge produces a single node, and with neither the item is returned as is.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RouteResolver implements Marker10, RouteBuilder {
    public final Tagged graph;

    public final Body context;

    public final PopupWidgetPresenter lookup;

    public RouteResolver(Tagged displayManager, Body feedManager, PopupWidgetPresenter header) {
        super();
        graph = displayManager;
        context = feedManager;
        lookup = header;
    }

    @Override
    public final ExpandableParent buildRoute(ExpandableParent parameter) {
        final NotificationDotsController notificationDotsController = (NotificationDotsController) graph;
        final IconTarget originalItem = parameter.item;
        // The badge is read for the original item before the parameter is unwrapped below, so an
        // ExpandableItem's own badge is used.
        final AlertEntry alertEntry = notificationDotsController.getBadgeForItem(originalItem);
        if (parameter instanceof ExpandableItem) {
            parameter = ((ExpandableItem) parameter).getOwner();
        }
        final FeedList feedList = ((AppList) context).getFeed(originalItem, true);
        if (feedList != null) {
            ArrayList toMutableList = new ArrayList();
            for (int index = 0; index < feedList.items.size(); index++) {
                final IconTarget iconTarget = (IconTarget) feedList.items.get(index);
                DateRangePair dateRangePair = null;
                // A feed entry qualifies only if it is an AlertCollection, has a badge, and has a
                // userKey not equal to the original item's, compared null-safely.
                if (iconTarget instanceof AlertCollection) {
                    final AlertEntry alertEntry2 = notificationDotsController.getBadgeForItem(iconTarget);
                    if (alertEntry2 != null && !Intrinsics.areEqual(iconTarget.userKey, originalItem.userKey)) {
                        dateRangePair = new DateRangePair(iconTarget, alertEntry2);
                    }
                }
                if (dateRangePair != null) {
                    toMutableList.add(dateRangePair);
                }
            }
            // For example, a feed of three items with one qualifying alert collection gives a
            // one-entry list and a group node. Its range comes from a BaseListItem, or defaults to
            // 1 and 0.
            if (!toMutableList.isEmpty()) {
                BaseListItem listItem;
                return parameter instanceof BaseListItem
                        ? new ExpandableGroupItem(parameter, alertEntry, toMutableList,
                        (listItem = (BaseListItem) parameter).rangeStart, listItem.rangeEnd, graph, lookup)
                        : new ExpandableGroupItem(parameter, alertEntry, toMutableList, 1, 0, graph, lookup);
            }
        }
        // The single-badge node is a fallback, reached when no feed exists or no entry qualified.
        if (alertEntry != null) {
            BaseListItem listItem;
            return parameter instanceof BaseListItem
                    ? new ViewTreeNode(parameter, alertEntry, (listItem = (BaseListItem) parameter).rangeStart,
                    listItem.rangeEnd, graph, lookup)
                    : new ViewTreeNode(parameter, alertEntry, 1, 0, graph, lookup);
        }
        // With no badge and no qualifying entries, the possibly unwrapped owner is returned
        // unchanged.
        return parameter;
    }
}
