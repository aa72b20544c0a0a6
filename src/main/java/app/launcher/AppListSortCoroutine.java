/*
 * Builds an ordered list of at most 50 extra-icon package keys. Keys that match the context of an
 * AlertCollection item in the repository's app list feed come first. It runs as a two-argument
 * suspend lambda: invoke creates a fresh instance bound to the given continuation, then runs
 * invokeSuspend with Unit.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class AppListSortCoroutine extends SuspendLambda implements ScopedAction {
    public final IconPackRepository repository;

    public AppListSortCoroutine(IconPackRepository iconPackRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = iconPackRepository;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AppListSortCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable iconPackPackages = AppIconMap.extraIcons.keySet();
        Iterable items = ((AppList) this.repository.getAppList()).preferenceFeed.getItems();
        ArrayList arrayList = new ArrayList();
        for (IconTarget item : (Iterable<IconTarget>) items) {
            String str = null;
            if (item instanceof AlertCollection) {
                str = item.userKey.context;
            }
            if (str != null) {
                arrayList.add(str);
            }
        }
        // Duplicate contexts collapse here, since only membership matters in the partition below.
        Set<String> packages = CollectionUtils.toSet(arrayList);
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // The partition keeps each group in keySet iteration order, e.g. keys [a, b, c] with
        // packages {c} give matched [c] and unmatched [a, b].
        for (Object obj2 : iconPackPackages) {
            if (packages.contains((String) obj2)) {
                arrayList2.add(obj2);
            } else {
                arrayList3.add(obj2);
            }
        }
        // Matched keys come first, then unmatched, cut to 50, so the example yields [c, a, b].
        return CollectionUtils.take(CollectionUtils.plus(arrayList2, arrayList3), 50);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppListSortCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
