/*
 * Launcher item backed by a LauncherItemRepository whose constructor fills unset arguments
 * according to bit flags in qemu and whose flavor drives both isDeepShortcut and isCached. Icons
 * load in a coroutine on CoroutineContexts.context, loadLabel always returns null, and starting
 * the item hands off to the optional listener. buildDrawable wraps a drawable in a ScaledDrawable
 * with a ColorFill made from a theme color and white.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import dralalio.launcher.R;
import kotlin.coroutines.Continuation;

public class LauncherItemInfoView extends IconTarget {

    public static final LauncherItemInfoViewCompanion Companion = new LauncherItemInfoViewCompanion();

    public final int flags;
    public final ItemBehavior behavior;
    public final ItemStartListener listener;
    public final boolean dismissible;
    public final boolean expanded;
    public final boolean hideOnScroll;

    public LauncherItemInfoView(
            LauncherItemRepository itemStore,
            int item,
            String key,
            int influence,
            ItemBehavior behavior,
            ItemStartListener listener,
            int flavor,
            boolean dismissible,
            IconKey keygen,
            int qemu
    ) {
        // The defaults come from static helpers because no instance state exists while the super
        // constructor arguments are evaluated.
        super(keygenOrDefault(keygen, itemStore, qemu), new FeedKey(flavor, 6), key, CategoryConverter.of(key), BindingRef.DEFAULT, null, itemStore);

        this.flags = influence;
        this.behavior = behaviorOrDefault(behavior, influence, qemu);
        this.listener = listener;
        this.dismissible = dismissible;
        // Any nonzero flavor, such as 1 or 5, makes both expanded and hideOnScroll true; the same
        // flavor also goes into the FeedKey above.
        this.expanded = flavor != 0;
        this.hideOnScroll = flavor != 0;
    }

    // qemu marks the arguments that take their default values.
    private static ItemBehavior behaviorOrDefault(ItemBehavior behavior, int influence, int qemu) {
        // Bit 0x10 selects the default: a nonzero influence gives a MenuActionBehavior2 and zero
        // gives DefaultItemBehavior(2, 0, null). Example: qemu 0x110 defaults both behavior and
        // keygen, while 0x100 defaults only keygen.
        if ((qemu & 0x10) == 0) {
            return behavior;
        }
        return influence != 0 ? new MenuActionBehavior2(influence, null) : new DefaultItemBehavior(2, 0, null);
    }

    private static IconKey keygenOrDefault(IconKey keygen, LauncherItemRepository itemStore, int qemu) {
        // Bit 0x100 replaces keygen with an IconKey built for the repository's current user
        // handle.
        if ((qemu & 0x100) == 0) {
            return keygen;
        }
        return new IconKey("dralalio.launcher.item_info", itemStore.persistedIdSource.getMyUserHandle());
    }

    @Override
    public final boolean isDeepShortcut() {
        return expanded;
    }


    @Override
    public Object loadIcon(Context context, boolean loadFlag, Continuation callback) {
        return CoroutineLauncher.runWithContext(CoroutineContexts.context, new IconLoadCoroutine(this, context, loadFlag, null), callback);
    }

    @Override
    public boolean shouldCacheLabel() {
        return dismissible;
    }

    @Override
    public Object loadLabel(Body body, Continuation labelLoadState) {
        return null;
    }


    @Override
    public final boolean isCached() {
        return hideOnScroll;
    }

    @Override
    public void startItem(IconPack handler, View srcView, LaunchSource item, Bundle args) {
        // Without a listener, starting the item has no effect.
        if (listener != null) listener.onItemStart(this, srcView, item, args);
    }



    public static final ScaledDrawable buildDrawable(LauncherItemInfoView shortcutView, Drawable drawable, Context context) {
        // The fill pairs the color resolved from the primaryColorThinAgainstWhite attribute with
        // the white color resource.
        return new ScaledDrawable(drawable, new ColorFill(AttributeResolver.resolveColor(context, R.attr.primaryColorThinAgainstWhite, null, 6), ColorResolver.getColor(context, R.color.white)), 0.0f, null, 12);
    }
}
