/*
 * For each entry in items, looks up the app item from the ChangeTracker passed to invoke and
 * either applies or resets its custom icon through the CustomIconResetter session. It then calls
 * updateAppIcon with the stored old and new lazy values. An entry whose pair carries a key pair is
 * handed to insertEntry, which yields an icon id. Without one, rows for the component are deleted
 * or inserted through the work database's CustomIconDao, depending on the icon pack, and the id is
 * null. A SQLException on one entry is logged and the loop moves on to the next.
 */
package app.launcher;

import android.database.SQLException;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;

public final class CustomIconApplier implements Callback8 {

    public final boolean applyFlag;
    public final FallbackIconProvider resolver;
    public final CustomIconResetter session;

    public final Object newValue;
    public final Object oldValue;

    public final Collection items;

    public CustomIconApplier(Collection items, boolean applyFlag, CustomIconResetter session, FallbackIconProvider resolver, LazyValue oldValue, LazyValue newValue) {
        this.items = items;
        this.applyFlag = applyFlag;
        this.session = session;
        this.resolver = resolver;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    @Override
    public final Object invoke(Object recents) {
        FallbackIconProvider resolver = this.resolver;
        Object newValue = this.newValue;
        Object oldValue = this.oldValue;

        // Apply or reset the custom icon of each entry
        for(Iterator iterator2 = (Iterator)(Object)this.items.iterator(); iterator2.hasNext(); iterator2 = (Iterator)(Object)iterator2) {
            DateRangePair pair = (DateRangePair)(Object)iterator2.next();

            // Look up an actual app item by its icon target
            IconTarget target = (IconTarget)pair.target;
            // The recents argument must be a ChangeTracker; its store maps the pair's icon target
            // to the item whose icon is changed.
            IconTarget item = ((ChangeTracker)recents).store.lookup(target);

            KeyPair keyPair = (KeyPair) pair.keyPair;

            boolean applyFlag = this.applyFlag;
            CustomIconResetter session = this.session;

            // The event is logged only when applyFlag is false, and its name depends on whether
            // this entry has a key pair.
            if (!applyFlag) {
                String eventName = keyPair != null ? "custom_icon_applied" : "reset_custom_icon";
                LazyFactory.logEvent(session.dispatcher, eventName);
            }

            Long customIconId;
            try {

                if (keyPair != null) {
                    customIconId = CustomIconResetter.insertEntry(session, item, keyPair, applyFlag, resolver);
                } else {
                    FeedKey id = item.componentKey;
                    String packageName = ((IconPackRepository)session.packageInfo).getIconPackPackage();
                    // A missing icon pack package becomes an empty string, so
                    // IconKeyFactory.create never receives null.
                    if (packageName == null) {
                        packageName = "";
                    }
                    ThemeKey.Companion.getClass();
                    ThemeKey iconKey = IconKeyFactory.create(packageName);

                    Callback2 workDatabase = session.workDatabase;
                    // If a key was created for the package, icons of that key's style are deleted
                    // for the component's typ and sub. Otherwise a row holding the package name is
                    // inserted for them.
                    if (iconKey != null) {
                        CustomIconDao dao = ((CustomIconDao)workDatabase);
                        int typ = id.typ;
                        int sub = id.sub;
                        NldStyle style = iconKey.style;
                        dao.deleteIconsByStyle(typ, sub, style);
                    } else {
                        CustomIconDao daoController = ((CustomIconDao)workDatabase);
                        int typ = id.typ;
                        int sub = id.sub;
                        daoController.insertIcon(packageName, typ, sub);
                    }

                    // On this path no icon id exists, so updateAppIcon receives null.
                    customIconId = null;
                }

                CustomIconResetter.updateAppIcon(session, item, customIconId, (ChangeTracker) recents, (LazyValue) oldValue, (LazyValue) newValue);
            } catch(SQLException error) {
                ErrorLogger.log(error);
            }

        }

        // Unit is returned because the callback is used as a Kotlin function with no useful
        // result.
        return Unit.INSTANCE;
    }
}
