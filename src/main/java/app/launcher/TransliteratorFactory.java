/*
 * A bound function object whose produceResult runs one of several actions on its receiver, picked
 * by the variant given at construction. Variant 0 appends a divider and the sheet's expanded items
 * to the adapter list, then removes the selected detail item. Variant 1 returns an app-usage
 * settings intent, or null. Variants 2 and 3 invalidate a registry cache. Any other variant builds
 * a text normalizer: an ICU transliterator chain chosen from the device's preferred locales, or an
 * AccentStripper when transliteration is off.
 */
package app.launcher;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.icu.text.Transliterator;
import android.os.LocaleList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Unit;

public final class TransliteratorFactory extends FunctionReferenceBase implements IconDialogCallback {
    public final int variant;

    public TransliteratorFactory(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        // Selects the branch of produceResult. Values 0 to 3 have their own cases, and every other
        // value falls to the default.
        this.variant = i3;
    }

    @Override
    public final Object produceResult() {
        Unit unit = Unit.INSTANCE;
        // The receiver comes from the function-reference base. Each case casts it to the type it
        // expects, so a variant paired with the wrong receiver fails with ClassCastException.
        Object target = this.receiver;
        switch (this.variant) {
            case 0: {
                DetailsSheet detailsSheet = (DetailsSheet) target;
                ViewValidator.handlers(detailsSheet.recyclerView, null);
                DynamicArray dynamicArray = detailsSheet.adapter.items;
                dynamicArray.add(new LayoutListItem(ActionType2.EXPANDED_DIVIDER,
                        IdCounter.generator.getAndIncrement(), 3));
                dynamicArray.addAll(detailsSheet.expandedItems);
                LayoutListItem selectedItem = (LayoutListItem) ((LazyValue) detailsSheet.controller.detail$delegate).getValue();
                dynamicArray.prepare();
                // The search covers indices 0 up to size over the backing array.
                int index = dynamicArray.binarySearch(selectedItem, dynamicArray.elements, 0, dynamicArray.size, 2);
                // Removal happens only when the search result is not -1. The list then shrinks by
                // one, and the notifier reports a single removal at that index.
                if (index != -1) {
                    Object[] elements = dynamicArray.elements;
                    // Shift the tail left over the removed element
                    System.arraycopy(elements, index + 1, elements, index, dynamicArray.size - index - 1);
                    // For example, with size 5 and index 2, elements 3 and 4 move into slots 2 and
                    // 3 (count 5 - 2 - 1 = 2). Size becomes 4, and slot 4 is cleared so it holds
                    // no stale reference.
                    int last = --dynamicArray.size;
                    dynamicArray.elements[last] = null;
                    // The notification comes after size and storage are updated, so listeners see
                    // the shortened list.
                    dynamicArray.notifier.removed(index, 1);
                }
                return unit;
            }
            case 1: {
                IconTarget iconTarget = (IconTarget) target;
                Object result = null;
                // The intent is considered only when usage stats are enabled and the target is
                // primary; otherwise null is returned.
                if (Constants.USAGE_STATS_ENABLED && iconTarget.primary) {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                    Intent intent = new Intent("android.settings.action.APP_USAGE_SETTINGS")
                            .putExtra("android.intent.extra.PACKAGE_NAME", iconTarget.request.packageName)
                            .addFlags(268435456);
                    // The query result is walked as handlers for the intent; each element is cast
                    // to ResolveInfo below.
                    Iterable activities = (Iterable) DelayHelper.execute(iconTarget.context.getPackageManager(),
                            intent, false, false, 6);
                    // An empty collection skips the search and leaves the result null. Any other
                    // iterable is walked, and reaching its end without a match also returns null.
                    if (!(activities instanceof Collection) || !((Collection) activities).isEmpty()) {
                        Iterator iterator = activities.iterator();
                        int flags;
                        // Only offered when a system app handles the intent
                        do {
                            if (!iterator.hasNext()) {
                                return result;
                            }
                            ActivityInfo activityInfo = ((ResolveInfo) iterator.next()).activityInfo;
                            ApplicationInfo applicationInfo;
                            // A missing activityInfo or applicationInfo counts as flags 0, so that
                            // handler can't match.
                            if (activityInfo != null && (applicationInfo = activityInfo.applicationInfo) != null) {
                                flags = applicationInfo.flags;
                            } else {
                                flags = 0;
                            }
                        } while ((flags & 1) != 1);
                        // The intent itself is what's returned, not the matching handler.
                        result = intent;
                    }
                }
                return result;
            }
            // Variants 2 and 3 behave identically: each calls invalidateCache on the registry and
            // returns Unit.
            case 2:
                ((LiveDataRegistry) target).invalidateCache();
                return unit;
            case 3:
                ((LiveDataRegistry) target).invalidateCache();
                return unit;
            default: {
                Object stripper;
                // With transliteration enabled, the holder is returned even if building the
                // transliterator fails and its value stays null.
                if (Constants.TRANSLITERATOR_ENABLED) {
                    TransliteratorHolder transliteratorHolder = new TransliteratorHolder();
                    stripper = transliteratorHolder;
                    LocaleList localeList = LocaleList.getDefault();
                    ArrayList arrayList = new ArrayList<>(2);
                    // The script checks below walk this list form, while the Japanese, Chinese and
                    // Russian checks index localeList directly.
                    ArrayList locales = LocaleUtils.toList(localeList);
                    Locale defaultLocale = Locale.getDefault();
                    if (defaultLocale == null) {
                        throw new IllegalArgumentException("Default locale was null");
                    }
                    // Japanese unless Chinese comes first in the preferred locales
                    japanese: {
                        // Outcome of this block: Hiragana-Latin and Katakana-Latin when the
                        // default language is ja, or when a ja locale precedes any zh locale.
                        // Han-Latin when a zh locale comes first or the default language is zh.
                        // Nothing otherwise. The two choices never both get added.
                        if (!"ja".equals(defaultLocale.getLanguage())) {
                            int size = localeList.size();
                            int index = 0;
                            while (true) {
                                if (index < size) {
                                    Locale candidate = localeList.get(index);
                                    // Null entries are skipped in both scans.
                                    if (candidate == null) {
                                        index++;
                                        continue;
                                    }
                                    if ("ja".equals(candidate.getLanguage())) {
                                        // A ja locale found before any zh locale leaves the loop
                                        // and falls through to the Japanese IDs.
                                        break;
                                    }
                                    if (!"zh".equals(candidate.getLanguage())) {
                                        index++;
                                        continue;
                                    }
                                }
                                // Reached when a zh locale came first, or when neither ja nor zh
                                // appears in the list.
                                Locale currentDefault = Locale.getDefault();
                                if (currentDefault == null) {
                                    throw new IllegalArgumentException("Default locale was null");
                                }
                                chinese: {
                                    // For example, default en with list [en, zh, ja] finds zh at
                                    // index 1, so Han-Latin is added. With [en, fr], neither is
                                    // found and the block ends without adding an ID.
                                    if (!"zh".equals(currentDefault.getLanguage())) {
                                        int size2 = localeList.size();
                                        for (int j = 0; j < size2; j++) {
                                            Locale candidate = localeList.get(j);
                                            if (candidate != null) {
                                                if ("zh".equals(candidate.getLanguage())) {
                                                    break chinese;
                                                }
                                                if ("ja".equals(candidate.getLanguage())) {
                                                    break;
                                                }
                                            }
                                        }
                                        break japanese;
                                    }
                                }
                                arrayList.add("Han-Latin");
                                break japanese;
                            }
                        }
                        arrayList.add("Hiragana-Latin");
                        arrayList.add("Katakana-Latin");
                    }
                    cyrillic: {
                        // Nothing is added here unless some preferred locale reports script Cyrl;
                        // an empty list skips the block entirely.
                        if (!locales.isEmpty()) {
                            Iterator iterator = locales.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break cyrillic;
                                }
                            } while (!LocaleUtils.getScript((Locale) iterator.next()).equals("Cyrl"));
                            Locale currentDefault = Locale.getDefault();
                            if (currentDefault == null) {
                                throw new IllegalArgumentException("Default locale was null");
                            }
                            russian: {
                                // Unless the default language is ru, a ru locale must come before
                                // any other Cyrillic locale to reach the Russian branch. For
                                // example, [uk, ru], with uk reported as Cyrl, adds the generic
                                // Cyrillic-Latin. So does a list where no Cyrillic entry is found.
                                if (!"ru".equals(currentDefault.getLanguage())) {
                                    int size = localeList.size();
                                    for (int j = 0; j < size; j++) {
                                        Locale candidate = localeList.get(j);
                                        if (candidate != null) {
                                            if ("ru".equals(candidate.getLanguage())) {
                                                break russian;
                                            }
                                            if (LocaleUtils.getScript(candidate).equals("Cyrl")) {
                                                break;
                                            }
                                        }
                                    }
                                    arrayList.add("Cyrillic-Latin");
                                    break cyrillic;
                                }
                            }
                            Enumeration availableIDs;
                            // The BGN ID is requested only if ICU lists it, because
                            // Transliterator.getInstance throws IllegalArgumentException for an
                            // unknown ID. That would lose the whole chain in the catch below.
                            try {
                                // When ICU_DIRECT is set, the call is made directly; otherwise the
                                // class and method are reached through reflection.
                                if (Constants.ICU_DIRECT) {
                                    availableIDs = Transliterator.getAvailableIDs();
                                } else {
                                    Method method = Class.forName("android.icu.text.Transliterator")
                                            .getMethod("getAvailableIDs", null);
                                    availableIDs = method == null ? Collections.emptyEnumeration()
                                            : (Enumeration) method.invoke(null, null);
                                }
                            } catch (Exception e) {
                                // Any failure is logged and treated as an empty list of IDs, which
                                // leads to the Cyrillic-Latin fallback.
                                ErrorLogger.log(e);
                                availableIDs = Collections.emptyEnumeration();
                            }
                            EnumerationIterable enumerationIterable = new EnumerationIterable(availableIDs);
                            IterableTransform iterableTransform = new IterableTransform(1, enumerationIterable);
                            int bgnIndex = -1;
                            int position = 0;
                            for (Iterator idIterator = new TransformedIterable(iterableTransform).iterator(); idIterator.hasNext();) {
                                Object id = idIterator.next();
                                // If the position counter ever wraps negative, throwIndexOverflow
                                // is called instead of continuing with a bad index.
                                if (position < 0) {
                                    ListFactory.throwIndexOverflow();
                                    throw null;
                                }
                                // The scan stops at the first exact match; afterwards only whether
                                // bgnIndex is non-negative matters.
                                if ("Russian-Latin/BGN".equals(id)) {
                                    bgnIndex = position;
                                    break;
                                }
                                position++;
                            }
                            if (bgnIndex >= 0) {
                                arrayList.add("Russian-Latin/BGN");
                            } else {
                                arrayList.add("Cyrillic-Latin");
                            }
                        }
                    }
                    boolean hasArabic;
                    // This and the next three blocks each add one ID when any preferred locale
                    // matches: script Arab, language ko, script Grek, script Hebr. They test
                    // independently, so several can be added, always in this order.
                    arabic: {
                        noArabic: {
                            if (!locales.isEmpty()) {
                                Iterator iterator = locales.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noArabic;
                                    }
                                } while (!LocaleUtils.getScript((Locale) iterator.next()).equals("Arab"));
                                hasArabic = true;
                                break arabic;
                            }
                        }
                        hasArabic = false;
                    }
                    if (hasArabic) {
                        arrayList.add("Arabic-Latin");
                    }
                    boolean hasKorean;
                    korean: {
                        noKorean: {
                            // Korean is matched on the language code, not on the script.
                            if (!locales.isEmpty()) {
                                Iterator iterator = locales.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noKorean;
                                    }
                                } while (!"ko".equals(((Locale) iterator.next()).getLanguage()));
                                hasKorean = true;
                                break korean;
                            }
                        }
                        hasKorean = false;
                    }
                    if (hasKorean) {
                        arrayList.add("Hangul-Latin");
                    }
                    boolean hasGreek;
                    greek: {
                        noGreek: {
                            if (!locales.isEmpty()) {
                                Iterator iterator = locales.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noGreek;
                                    }
                                } while (!LocaleUtils.getScript((Locale) iterator.next()).equals("Grek"));
                                hasGreek = true;
                                break greek;
                            }
                        }
                        hasGreek = false;
                    }
                    if (hasGreek) {
                        arrayList.add("Greek-Latin");
                    }
                    boolean hasHebrew;
                    hebrew: {
                        noHebrew: {
                            if (!locales.isEmpty()) {
                                Iterator iterator = locales.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noHebrew;
                                    }
                                } while (!LocaleUtils.getScript((Locale) iterator.next()).equals("Hebr"));
                                hasHebrew = true;
                                break hebrew;
                            }
                        }
                        hasHebrew = false;
                    }
                    if (hasHebrew) {
                        arrayList.add("Hebrew-Latin");
                    }
                    // These two IDs are always appended last, so once the script converters run,
                    // remaining Latin text is folded to ASCII and lower-cased. For example,
                    // default ja with no other matching locale yields "Hiragana-Latin;
                    // Katakana-Latin; Latin-Ascii; Any-Lower".
                    arrayList.add("Latin-Ascii");
                    arrayList.add("Any-Lower");
                    // "; " is the separator ICU uses between the parts of a compound ID, which are
                    // applied in order.
                    String join = CollectionUtils.join(arrayList, "; ", null, null, null, 62);
                    AppLogger.INSTANCE.debug("Transliterator requested: " + join);
                    IcuSupport transliterator = null;
                    try {
                        // The direct path wraps the ICU instance. The reflective path looks up
                        // getInstance and transliterate, then hands the instance and that method
                        // to ResponseList.
                        if (Constants.ICU_DIRECT) {
                            transliterator = new TransliteratorWrapper(1, Transliterator.getInstance(join));
                        } else {
                            Class<?> cls = Class.forName("android.icu.text.Transliterator");
                            Method getInstance = cls.getMethod("getInstance", String.class);
                            Method transliterate = cls.getMethod("transliterate", String.class);
                            if (getInstance != null && transliterate != null) {
                                Object instance = getInstance.invoke(null, join);
                                if (instance != null) {
                                    transliterator = new ResponseList(instance, 17, transliterate);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure, including ICU rejecting the ID, is logged and leaves
                        // transliterator null.
                        ErrorLogger.log(e);
                    }
                    // The holder is filled only after construction, and it is returned whether or
                    // not a transliterator was created.
                    transliteratorHolder.value = transliterator;
                } else {
                    stripper = new AccentStripper();
                }
                return stripper;
            }
        }
    }
}
