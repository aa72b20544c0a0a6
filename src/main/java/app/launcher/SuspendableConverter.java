/*
 * Describes a launcher item whose icon is loaded off the calling thread. The constructor wraps the
 * given selector in a FunctionAdapter2 and passes it, with the other item details, to the
 * LauncherItemInfoView superclass. loadIcon runs an IconDrawableCoroutine on
 * DispatcherProvider.background through withContext. That coroutine returns to the inherited
 * loading through callSuperLoadIcon and superLoadIcon. shouldCache is given to the superclass and
 * is also what shouldCacheLabel reports.
 */
package app.launcher;

import android.content.Context;

public final class SuspendableConverter extends LauncherItemInfoView {
    public final AppSettings2 converter;
    public final IconKey dispatcher;
    public final boolean cacheable;
    public final String key;

    public SuspendableConverter(
            int id,
            String packageName,
            int userId,
            ActionFunction selector,
            IconKey extractor,
            String label,
            ItemDescriptor loggerMsg,
            int iconResource,
            boolean shouldCache,
            LauncherItemRepository itemStore,
            AppSettings2 converter
    ) {
        super(
            itemStore,
            id,
            packageName,
            userId,
            new FunctionAdapter2(
                2,
                selector,
                AttributeResolver.class,
                "suspendConversion0",
                "_init_$suspendConversion0(Lkotlin/jvm/functions/Function1;Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0,
                0
            ),
            loggerMsg,
            iconResource,
            shouldCache,
            null,
            256
        );
        // extractor and label are kept in fields named dispatcher and key; the superclass
        // constructor receives neither.
        this.dispatcher = extractor;
        this.key = label;
        this.cacheable = shouldCache;
        this.converter = converter;
    }

    // Lets the loading coroutine reach the superclass implementation.
    public static final Object callSuperLoadIcon(SuspendableConverter item, Context context, boolean force, IconDrawableCoroutine continuation) {
        // Static so code outside the class can call it; it reaches the private superLoadIcon.
        return item.superLoadIcon(context, force, continuation);
    }

    @Override
    public final Object loadIcon(Context context, boolean force, SuspendContinuation continuation) {
        IconDrawableCoroutine action = new IconDrawableCoroutine(this, context, force, null);
        // Switches to the background dispatcher and suspends the caller until the action produces
        // the icon.
        return CoroutineBuilders.withContext(DispatcherProvider.background, action, continuation);
    }

    @Override
    public final boolean shouldCacheLabel() {
        return cacheable;
    }

    /**
     * Exists because super.loadIcon cannot be called from another class, such as the coroutine.
     */
    private Object superLoadIcon(Context context, boolean force, SuspendContinuation continuation) {
        return super.loadIcon(context, force, continuation);
    }
}
