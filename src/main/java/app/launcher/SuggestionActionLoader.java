/*
 * Turns cached alert entries into copies that carry up to two suggested actions found in their
 * card subtitles. Each entry's card is claimed through an atomic flag, and the subtitle is run
 * through a per-context link classifier. Each confident link is then classified again to get its
 * first action, which becomes a ShortcutItem with title, icon and intent. Entries that were
 * already claimed or yield no shortcuts are dropped, so the returned list holds only new entries
 * with actions. create and invoke build a fresh instance over the same list and run invokeSuspend
 * with Unit.
 */
package app.launcher;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import androidx.core.app.RemoteActionCompat;

// the notification's suggested actions, not the launcher's shortcut items
import dralalio.launcher.notification.ShortcutItem;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SuggestionActionLoader extends SuspendLambda implements Function2 {
    /**
     * Entries to scan; the loop only reads it, and results go into a separate list.
     */
    public final ArrayList $cachedItems;

    public SuggestionActionLoader(ArrayList $cachedItems, Continuation continuation) {
        super(2, continuation);
        this.$cachedItems = $cachedItems;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SuggestionActionLoader(this.$cachedItems, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        return ((SuggestionActionLoader) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resumed result is a failure, before any entry is touched.
        ResultKt.throwOnFailure($result);
        ArrayList<AlertEntry> $this$mapNotNull$iv = this.$cachedItems;
        // Collects only non-null updated entries, which gives mapNotNull behaviour.
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : $this$mapNotNull$iv) {
            AlertEntry cachedItem = (AlertEntry) element$iv$iv;
            AlertEntry updatedItem;
            CardModel card = cachedItem.getCard();
            // each card is processed only once
            if (!((AtomicBoolean) card.holder.getValue()).getAndSet(true)) {
                CharSequence charSequence = card.subtitle;
                long l = cachedItem.notification.when;
                Context context2 = cachedItem.context;
                List shortcuts;

                // An empty subtitle skips classification entirely.
                if (charSequence.length() == 0) {
                    shortcuts = EmptyShortcutList.EMPTY;
                } else {
                    LabelHelper helper;
                    // one helper per context, held weakly
                    synchronized (LabelHelper.labelHelper) {
                        WeakHashMap instances = LabelHelper.instances;
                        Reference reference = (WeakReference) instances.get(context2);
                        if (reference != null) {
                            helper = (LabelHelper) reference.get();
                        } else {
                            helper = null;
                        }
                        // The helper is null when none was stored or its weak reference was
                        // cleared, and then it is recreated.
                        if (helper == null) {
                            helper = new LabelHelper(context2);
                            instances.put(context2, new WeakReference<>(helper));
                        }
                    }
                    LinkClassifier classifier = helper.getClassifier();
                    // Long text is cut to its first 100000 characters; for example, a
                    // 150000-character subtitle loses any links in its last 50000 characters.
                    if (charSequence.length() > 100000) {
                        charSequence = charSequence.subSequence(0, 100000);
                    }
                    Bundle extras = Bundle.EMPTY;
                    LinkRequest linkRequest = new LinkRequest(charSequence);
                    LinkResult linkResult = null;
                    // A classifier failure is swallowed, leaving linkResult null, and the card
                    // then gets the empty list.
                    try {
                        linkResult = classifier.generateLinks(linkRequest);
                    } catch (Exception e) {}
                    if (linkResult != null && !linkResult.links.isEmpty()) {
                        ArrayList actions = new ArrayList<>(2);
                        ArrayList usedEntityTypes = new ArrayList<>(2);
                        // Links are visited in the comparator's order, which decides which ones
                        // fill the two slots.
                        for (DetectedLink link : (List<DetectedLink>) CollectionsKt.sortedWith((Iterable) linkResult.links,
                                new IndexedComparator(29))) {
                            // Links without entity types are skipped, and only the first listed
                            // type is considered.
                            if (Collections.unmodifiableList((ArrayList) link.entities.entityTypes).size() != 0) {
                                String entityType = (String) Collections.unmodifiableList((ArrayList) link.entities.entityTypes)
                                        .get(0);
                                if (!entityType.equals("")) {
                                    CompactMap scores = (CompactMapImpl) link.entities.scores;
                                    // only confident links, one per entity type
                                    if (!((scores.containsKey(entityType) ? ((Float) scores.get(entityType)).floatValue() : 0.0F) <= 0.9)
                                            && !usedEntityTypes.contains(entityType)) {
                                        // start and end index into the possibly truncated text.
                                        CharSequence linkText = charSequence.subSequence(link.start, link.end);
                                        int length = link.end - link.start;
                                        Checks.checkArgument(linkText != null);
                                        Checks.checkArgument(length <= linkText.length());
                                        Checks.checkArgument(length > 0);
                                        // The notification's when timestamp is passed as the
                                        // reference time for classification.
                                        Long referenceTime = l;
                                        // lower-case the URI scheme when that keeps the text length
                                        try {
                                            Uri uri = Uri.parse(linkText.subSequence(0, length).toString());
                                            String scheme = uri.getScheme();
                                            String lowerScheme;
                                            if (scheme == null) {
                                                lowerScheme = null;
                                            } else {
                                                lowerScheme = scheme.toLowerCase(Locale.ROOT);
                                            }
                                            if (lowerScheme != null && !scheme.equals(lowerScheme)) {
                                                String normalized = uri.buildUpon().scheme(lowerScheme).build().toString();
                                                if (normalized.length() == length) {
                                                    SpannableStringBuilder builder = new SpannableStringBuilder(linkText);
                                                    SpannableStringBuilder replaced = builder.replace(0, length, normalized);
                                                    linkText = new SpannableString(replaced);
                                                }
                                            }
                                        } catch (Exception e) {}
                                        Bundle classificationExtras = Bundle.EMPTY;
                                        // Only the first suggested action is used, and it is null
                                        // when the classifier offers none.
                                        RemoteActionCompat action = (RemoteActionCompat) CollectionsKt.firstOrNull(classifier.classifyText(
                                                new ClassificationRequest(linkText, length, referenceTime)).actions);
                                        if (action != null) {
                                            CharSequence title = action.mTitle;
                                            // An empty title is treated as no title, and then no
                                            // shortcut is made.
                                            if (title.length() == 0) {
                                                title = null;
                                            }
                                            ShortcutItem shortcutItem;
                                            if (title == null) {
                                                shortcutItem = null;
                                            } else {
                                                Drawable drawable = null;
                                                try {
                                                    drawable = action.mIcon.loadDrawable(context2);
                                                } catch (NullPointerException e) {}
                                                // && binds tighter than ||, so a missing drawable or
                                                // a BitmapDrawable with no bitmap both end up as no
                                                // icon.
                                                if (drawable == null || drawable instanceof BitmapDrawable
                                                        && ((BitmapDrawable) drawable).getBitmap() == null) {
                                                    drawable = null;
                                                }
                                                PendingIntent actionIntent = action.mActionIntent;
                                                shortcutItem = new ShortcutItem(null, title, drawable, actionIntent);
                                            }
                                            if (shortcutItem != null) {
                                                actions.add(shortcutItem);
                                                // The entity type is recorded only after a shortcut
                                                // is built, so a later link of the same type can
                                                // still fill in if this one produced none.
                                                usedEntityTypes.add(entityType);
                                                // at most two actions per card
                                                if (actions.size() >= 2) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        shortcuts = actions;
                    } else {
                        shortcuts = EmptyShortcutList.EMPTY;
                    }
                }
                // An entry whose card produced no shortcuts becomes null and is left out of the
                // result.
                if (!shortcuts.isEmpty()) {
                    updatedItem = new AlertEntry(cachedItem, null, (Collection) shortcuts, 10);
                    ((AtomicBoolean) updatedItem.getCard().holder.getValue()).getAndSet(true);
                } else {
                    updatedItem = null;
                }
            } else {
                // The card was already claimed earlier, so this entry is dropped.
                updatedItem = null;
            }
            if (updatedItem != null) {
                destination$iv$iv.add(updatedItem);
            }
        }
        // The input entries are left in place; only the new copies are returned.
        return destination$iv$iv;
    }
}
