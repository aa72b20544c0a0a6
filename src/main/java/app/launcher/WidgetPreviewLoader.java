/*
 * Builds the list of widget-provider header items for the picker as a coroutine body. Installed
 * providers become indexed previews, which are grouped in a map keyed by each preview's userKey,
 * with private-space previews left out, and each group is sorted. Group keys are then ranked by a
 * package weight table, with the host's preferred target first, and the first eight that resolve
 * to an icon target become suggested headers. Every group that resolves also becomes a plain
 * header. The result is the suggested headers in rank order followed by the sorted plain headers,
 * so a suggested group appears in both parts.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class WidgetPreviewLoader extends SuspendLambda implements ScopedAction {
    /**
     * Source of everything the loader reads: the package manager, host config, item repository,
     * target controller, context provider and suggestion tracker.
     */
    public final WidgetPreviewItem2 host;

    public WidgetPreviewLoader(WidgetPreviewItem2 widgetPreviewSi, Continuation continuationAcceptor) {
        // Arity 2 matches invoke, which takes the coroutine scope and the continuation.
        super(2, continuationAcceptor);
        this.host = widgetPreviewSi;
    }

    @Override
    public final Continuation create(Continuation continuationAcceptor, Object obj) {
        // The value argument is ignored; each new instance shares the same host, so copies made
        // for separate runs read the same collaborators.
        return new WidgetPreviewLoader(this.host, continuationAcceptor);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WidgetPreviewItem2 widgetPreviewSi = this.host;
        LinkedHashMap providersByUser = new LinkedHashMap<>();
        // The host's packageManager field must actually be a WidgetProviderSource, or this cast
        // throws ClassCastException before any work starts.
        WidgetProviderSource providerSource = (WidgetProviderSource) widgetPreviewSi.packageManager;
        ArrayList providerInfos = providerSource.getInstalledProviders(null, true);
        ArrayList previewItems = new ArrayList<>(Compare.sizeOf(providerInfos, 10));
        int i2 = 0;
        for (Object obj4 : providerInfos) {
            int i5 = i2 + 1;
            // The counter only goes negative if it wraps past Integer.MAX_VALUE; throw null keeps
            // the branch from falling through even if the call returns.
            if (i2 < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            AppWidgetProviderInfo info = (AppWidgetProviderInfo) obj4;
            ProviderEnvironment environment = providerSource.resultHandler;
            // Each preview keeps its 0-based position in the provider list, so the third provider
            // gets index 2.
            previewItems.add(new Location(i2, info, environment.context));
            i2 = i5;
        }
        // Group the previews by user, leaving out the private space
        Iterator previewIterator = previewItems.iterator();
        while (previewIterator.hasNext()) {
            ItemTarget preview = (Location) previewIterator.next();
            // Private-space previews are dropped here for good: they never form a group, a
            // suggestion or a plain header.
            if (!preview.isPrivateSpaceUser) {
                ComponentResolver userKey = preview.userKey;
                Object group = providersByUser.get(userKey);
                if (group == null) {
                    group = new ArrayList<>();
                    providersByUser.put(userKey, group);
                }
                ((List) group).add(preview);
            }
        }
        // Groups are sorted in place, so the lists later handed to the header items are already
        // ordered.
        for (List group : (Collection<List>) providersByUser.values()) {
            MutableCollectionUtils.sort(group);
        }
        ArrayList otherItems = new ArrayList<>();
        ArrayList suggestedItems = new ArrayList<>();
        Iterable keySet = providersByUser.keySet();
        // Weights of widget providers by package name
        Map packageWeights = new LinkedHashMap();
        packageWeights.put("org.kustom.widget", Double.valueOf(0.5738255033557047d));
        packageWeights.put("com.weawow", Double.valueOf(0.46835443037974683d));
        packageWeights.put("com.locket.Locket", Double.valueOf(0.3902439024390244d));
        packageWeights.put("com.appgenix.bizcal", Double.valueOf(0.36d));
        packageWeights.put("com.sec.android.daemonapp", Double.valueOf(0.35714285714285715d));
        packageWeights.put("com.ticktick.task", Double.valueOf(0.3541666666666667d));
        packageWeights.put("com.samsung.android.lool", Double.valueOf(0.33695652173913043d));
        packageWeights.put("org.breezyweather", Double.valueOf(0.32608695652173914d));
        packageWeights.put("widget.dd.com.overdrop.free", Double.valueOf(0.3181818181818182d));
        packageWeights.put("prox.lab.calclock", Double.valueOf(0.2916666666666667d));
        packageWeights.put("mobi.lockdown.weather", Double.valueOf(0.2857142857142857d));
        packageWeights.put("com.google.android.apps.wellbeing", Double.valueOf(0.2621664050235479d));
        packageWeights.put("com.habitnow", Double.valueOf(0.2608695652173913d));
        packageWeights.put("com.todoist", Double.valueOf(0.24d));
        packageWeights.put("com.samsung.android.forest", Double.valueOf(0.23333333333333334d));
        packageWeights.put("todolist.scheduleplanner.dailyplanner.todo.reminders", Double.valueOf(0.21875d));
        packageWeights.put("com.duolingo", Double.valueOf(0.21450151057401812d));
        packageWeights.put("org.tasks", Double.valueOf(0.17391304347826086d));
        packageWeights.put("com.yazio.android", Double.valueOf(0.16129032258064516d));
        packageWeights.put("uk.gov.metoffice.weather.android", Double.valueOf(0.15151515151515152d));
        packageWeights.put("com.microsoft.todos", Double.valueOf(0.14461538461538462d));
        packageWeights.put("com.toggl.giskard", Double.valueOf(0.14285714285714285d));
        packageWeights.put("net.daylio", Double.valueOf(0.13513513513513514d));
        packageWeights.put("de.wetteronline.wetterapp", Double.valueOf(0.1346153846153846d));
        packageWeights.put("org.howwefeel.moodmeter", Double.valueOf(0.13333333333333333d));
        packageWeights.put("com.motorola.timeweatherwidget", Double.valueOf(0.12658227848101267d));
        packageWeights.put("me.proton.android.calendar", Double.valueOf(0.1262135922330097d));
        packageWeights.put("com.mihoyo.hoyolab", Double.valueOf(0.12280701754385964d));
        packageWeights.put("de.dwd.warnapp", Double.valueOf(0.12d));
        packageWeights.put("com.hrd.vocabulary", Double.valueOf(0.11764705882352941d));
        packageWeights.put("ru.yandex.music", Double.valueOf(0.11764705882352941d));
        packageWeights.put("com.burockgames.timeclocker", Double.valueOf(0.11428571428571428d));
        packageWeights.put("com.onedebit.chime", Double.valueOf(0.1111111111111111d));
        packageWeights.put("com.google.android.apps.tasks", Double.valueOf(0.10108864696734059d));
        packageWeights.put("com.mobilefootie.wc2010", Double.valueOf(0.08928571428571429d));
        packageWeights.put("com.google.android.googlequicksearchbox", Double.valueOf(0.08900031338138514d));
        packageWeights.put("com.accuweather.android", Double.valueOf(0.08571428571428572d));
        packageWeights.put("uk.co.openweather", Double.valueOf(0.08490566037735849d));
        packageWeights.put("com.tencent.ig", Double.valueOf(0.07575757575757576d));
        packageWeights.put("no.nrk.yr", Double.valueOf(0.07547169811320754d));
        packageWeights.put("com.android.notes", Double.valueOf(0.075d));
        packageWeights.put("com.icemobile.albertheijn", Double.valueOf(0.07317073170731707d));
        packageWeights.put("com.teslamotors.tesla", Double.valueOf(0.07142857142857142d));
        packageWeights.put("notion.id", Double.valueOf(0.07047619047619047d));
        packageWeights.put("com.dywx.larkplayer", Double.valueOf(0.07017543859649122d));
        packageWeights.put("com.google.android.deskclock", Double.valueOf(0.06633499170812604d));
        packageWeights.put("ai.perplexity.app.android", Double.valueOf(0.06274509803921569d));
        packageWeights.put("com.duckduckgo.mobile.android", Double.valueOf(0.060810810810810814d));
        packageWeights.put("com.anydo", Double.valueOf(0.06060606060606061d));
        packageWeights.put("com.cronometer.android.gold", Double.valueOf(0.06060606060606061d));
        packageWeights.put("com.finch.finch", Double.valueOf(0.06d));
        packageWeights.put("com.cron.calendar", Double.valueOf(0.05952380952380952d));
        packageWeights.put("com.weather.Weather", Double.valueOf(0.05172413793103448d));
        packageWeights.put("com.google.android.calendar", Double.valueOf(0.05084745762711865d));
        packageWeights.put("com.google.android.apps.fitness", Double.valueOf(0.05064655172413793d));
        packageWeights.put("com.tradingview.tradingviewapp", Double.valueOf(0.05d));
        packageWeights.put("com.wonder", Double.valueOf(0.05d));
        packageWeights.put("ninja.sesame.app.edge", Double.valueOf(0.049773755656108594d));
        packageWeights.put("com.nothing.smartcenter", Double.valueOf(0.04950495049504951d));
        packageWeights.put("com.vivaldi.browser", Double.valueOf(0.04918032786885246d));
        packageWeights.put("in.krosbits.musicolet", Double.valueOf(0.04918032786885246d));
        packageWeights.put("com.sirma.mobile.bible.android", Double.valueOf(0.047337278106508875d));
        packageWeights.put("io.homeassistant.companion.android", Double.valueOf(0.046875d));
        packageWeights.put("com.transsion.phoenix", Double.valueOf(0.045871559633027525d));
        packageWeights.put("com.okinc.okex.gp", Double.valueOf(0.043478260869565216d));
        packageWeights.put("com.costarastrology", Double.valueOf(0.043478260869565216d));
        packageWeights.put("com.yahoo.mobile.client.android.finance", Double.valueOf(0.04081632653061224d));
        packageWeights.put("com.google.android.keep", Double.valueOf(0.04065934065934066d));
        packageWeights.put("com.nis.app", Double.valueOf(0.04d));
        packageWeights.put("com.habitrpg.android.habitica", Double.valueOf(0.039473684210526314d));
        packageWeights.put("company.thebrowser.arc", Double.valueOf(0.0392156862745098d));
        packageWeights.put("com.windyty.android", Double.valueOf(0.0392156862745098d));
        packageWeights.put("com.wizconnected.wiz2", Double.valueOf(0.038461538461538464d));
        packageWeights.put("com.coinmarketcap.android", Double.valueOf(0.038461538461538464d));
        packageWeights.put("com.oneplus.deskclock", Double.valueOf(0.0374331550802139d));
        packageWeights.put("com.samsung.android.app.notes", Double.valueOf(0.035545023696682464d));
        packageWeights.put("com.samsung.android.calendar", Double.valueOf(0.03364485981308411d));
        packageWeights.put("com.flyersoft.moonreaderp", Double.valueOf(0.03361344537815126d));
        packageWeights.put("com.spotify.music", Double.valueOf(0.03287279656979514d));
        packageWeights.put("com.superelement.pomodoro", Double.valueOf(0.03225806451612903d));
        packageWeights.put("com.sillens.shapeupclub", Double.valueOf(0.03225806451612903d));
        packageWeights.put("com.acorns.android", Double.valueOf(0.03225806451612903d));
        packageWeights.put("com.spotlightsix.zentimerlite2", Double.valueOf(0.031746031746031744d));
        packageWeights.put("com.ss.android.ugc.aweme", Double.valueOf(0.031746031746031744d));
        packageWeights.put("eu.faircode.netguard", Double.valueOf(0.03125d));
        packageWeights.put("com.samsung.android.app.routines", Double.valueOf(0.030821917808219176d));
        packageWeights.put("au.com.shiftyjelly.pocketcasts", Double.valueOf(0.03076923076923077d));
        packageWeights.put("com.rlk.weathers", Double.valueOf(0.03048780487804878d));
        packageWeights.put("com.coloros.alarmclock", Double.valueOf(0.030418250950570342d));
        packageWeights.put("com.sec.android.app.clockpackage", Double.valueOf(0.02990325417766051d));
        packageWeights.put("com.openai.chatgpt", Double.valueOf(0.029753265602322207d));
        packageWeights.put("com.aimp.player", Double.valueOf(0.029411764705882353d));
        packageWeights.put("ch.sbb.mobile.android.b2c", Double.valueOf(0.029411764705882353d));
        packageWeights.put("eu.smartpatient.mytherapy", Double.valueOf(0.029411764705882353d));
        packageWeights.put("com.samsung.android.app.reminder", Double.valueOf(0.028925619834710745d));
        packageWeights.put("com.gombosdev.ampere", Double.valueOf(0.02857142857142857d));
        packageWeights.put("com.aspiro.tidal", Double.valueOf(0.02857142857142857d));
        packageWeights.put("com.coloros.note", Double.valueOf(0.02857142857142857d));
        packageWeights.put("com.asana.app", Double.valueOf(0.02857142857142857d));
        packageWeights.put("com.huawei.health", Double.valueOf(0.027972027972027972d));
        WidgetHostConfig hostConfig = widgetPreviewSi.host;
        ItemTarget preferredTarget;
        // Only sourceType 3 looks up a preferred target; any other value leaves it null, so
        // ranking rests on the weight table alone.
        if (hostConfig.sourceType != 3) {
            preferredTarget = null;
        } else {
            int feedType = hostConfig.feedType;
            // The low 24 bits and the high 8 bits form the key; 0x05000012 gives FeedKey(18, 5),
            // and the unsigned shift turns 0xFF000001 into FeedKey(1, 255) rather than a negative
            // value.
            FeedKey interfaceId = new FeedKey(feedType & 16777215, feedType >>> 24);
            // findItem may return null, in which case no key receives the top weight below.
            preferredTarget = ((ItemRepository) widgetPreviewSi.itemRepository).findItem(interfaceId, true);
        }
        // The preferred target's user ranks above all weighted ones; users without a weight are left out
        ArrayList list = new ArrayList<>();
        for (ComponentResolver providerList2 : (Iterable<ComponentResolver>) keySet) {
            Double d;
            // Double.MAX_VALUE exceeds every weight in the table, all of which are below 1, so the
            // key matching the preferred target's userKey outranks every table weight.
            if (preferredTarget != null && Objects2.preferences(providerList2, preferredTarget.userKey)) {
                d = Double.MAX_VALUE;
            } else {
                d = (Double) packageWeights.get(providerList2.context);
            }
            // A key that is neither preferred nor in the table is never a suggestion candidate,
            // but its group can still become a plain header below.
            if (d != null) {
                list.add(new DateRangePair(providerList2, d));
            }
        }
        // At most eight keys survive the sort with SortKeyComparator(7); fewer weighted keys
        // simply give fewer suggestions.
        Iterable topPairs = (Iterable) CollectionUtils2.take((Iterable) CollectionUtils2.sortedWith(list, new SortKeyComparator(7)), 8);
        ArrayList topUserKeys = new ArrayList<>(Compare.sizeOf(topPairs, 10));
        for (DateRangePair pair : (Iterable<DateRangePair>) topPairs) {
            topUserKeys.add((ComponentResolver) pair.EVENT_PROJECTION);
        }
        AppContextProvider contextProvider = widgetPreviewSi.contextProvider;
        TargetController controller = widgetPreviewSi.controller;
        Iterator it2 = topUserKeys.iterator();
        while (it2.hasNext()) {
            ComponentResolver userKey = (ComponentResolver) it2.next();
            // A key the controller cannot resolve to a target produces no suggested header, so the
            // eight ranked keys may yield fewer items.
            ItemTarget iconTarget = controller.resolveTarget(userKey);
            if (iconTarget != null) {
                Object group = providersByUser.get(userKey);
                // Every ranked key came from providersByUser's own key set, so the group lookup
                // finds the list built above.
                if (group == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                List groupItems = (List) group;
                // Built from the host, its class and the onClickHeaderHsi name and signature
                // strings; the last argument is 20 here and 21 for the plain headers.
                ResultDispatchLambda resultDispatchLambda = new ResultDispatchLambda(1, widgetPreviewSi, WidgetPreviewItem2.class, "onClickHeaderHsi", "onClickHeaderHsi(Lbitpit/launcher/widget/WidgetPreviewHeaderHsi;)V", 0, 20);
                SuggestionTracker suggestionTracker = widgetPreviewSi.suggestionTracker;
                Context context = contextProvider.context;
                // Suggested headers carry the suggestion tracker; plain headers get null in its
                // place.
                suggestedItems.add(new WidgetCountItem(resultDispatchLambda, iconTarget, groupItems, suggestionTracker, context));
            }
        }
        // This pass walks every group, including ones already turned into suggestions, so those
        // groups appear a second time among the plain headers.
        for (Map.Entry entry : (Set<Map.Entry>) providersByUser.entrySet()) {
            ItemTarget iconTarget = controller.resolveTarget((ComponentResolver) entry.getKey());
            if (iconTarget != null) {
                ResultDispatchLambda resultDispatchLambda = new ResultDispatchLambda(1, widgetPreviewSi, WidgetPreviewItem2.class, "onClickHeaderHsi", "onClickHeaderHsi(Lbitpit/launcher/widget/WidgetPreviewHeaderHsi;)V", 0, 21);
                List list9 = (List) entry.getValue();
                Context context = contextProvider.context;
                otherItems.add(new WidgetCountItem(resultDispatchLambda, iconTarget, list9, null, context));
            }
        }
        // Only the plain headers are sorted; suggested headers keep the rank order from the weight
        // sort.
        MutableCollectionUtils.sort(otherItems);
        // Suggestions come first, followed by the plain headers.
        return CollectionUtils2.plus(suggestedItems, otherItems);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invoke builds a fresh loader from the continuation and runs its body at once,
        // passing ExceptionUtil.INSTANCE as the resume value that the body checks first; the scope
        // is passed to create, which ignores it.
        return ((WidgetPreviewLoader) create((Continuation) obj2, coroutineScope)).invokeSuspend(ExceptionUtil.INSTANCE);
    }
}
