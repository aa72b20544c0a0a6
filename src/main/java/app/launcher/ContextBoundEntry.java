/*
 * Icon target bound to a user component whose start action is disabled. Its icon key comes from
 * the component's package and user, and its feed key uses the given id with kind 5.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;

public abstract class ContextBoundEntry extends IconTarget {
    public final UserComponent context2;
    public final IconCreator entryOwner;

    @Override
    public final void startItem(IconPack itemActionHandler, View view, LaunchSource itemHolder, Bundle bundle) {
        // Final and always throws, so no subclass can launch this entry through startItem.
        throw new UnsupportedOperationException();
    }

    public ContextBoundEntry(UserComponent userComponent, String str, int feedId, IconCreator iconCreator, LauncherItemRepository itemStore) {
        super(new IconKey(userComponent.component.getPackageName(), userComponent.user), new FeedKey(feedId, 5), str, EntryDefaults.descriptor, BindingRef.value, null, itemStore);
        this.context2 = userComponent;
        this.entryOwner = iconCreator;
    }
}
