/*
 * Picks recent entries from an app list's preference feed and wraps them in a new synthetic feed.
 * invoke builds a fresh copy bound to the caller's continuation and runs invokeSuspend on it.
 * invokeSuspend filters and maps all feed entries and keeps those at or after a time cutoff. It
 * then applies an optional lower count and an optional upper count.
 */
package app.launcher;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RecentSessionsSuspendFunction extends SuspendLambdaBase implements BinaryFunction {
   /**
    * Either bound may be null, which leaves that side unlimited; when both are set, minCount must
    * not exceed maxCount.
    */
   public final Integer minCount;
   public final Integer maxCount;
   public final AppList source;
   public final long windowMillis;

   public RecentSessionsSuspendFunction(Integer minCount, Integer maxCount, AppList source, long windowMillis, Continuation completion) {
      super(2, completion);
      this.minCount = minCount;
      this.maxCount = maxCount;
      this.source = source;
      this.windowMillis = windowMillis;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      AppList appList = this.source;
      long window = this.windowMillis;
      return new RecentSessionsSuspendFunction(this.minCount, this.maxCount, appList, window, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      WorkScope workScope = (WorkScope)scope;
      // Each call runs on a new instance from create, so the same captured arguments are reused
      // and no state carries over between calls.
      return ((RecentSessionsSuspendFunction)this.create((Continuation)completion, workScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      Integer minCount = this.minCount;
      Integer maxCount = this.maxCount;
      // Rejects a lower bound above the upper one before any work, e.g. minCount 5 with maxCount
      // 3.
      if (minCount != null && maxCount != null && minCount.intValue() > maxCount.intValue()) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      List entries = this.source.preferenceFeed.getAll();
      IterableTransform transform = new IterableTransform(0, entries);
      Projections projection = Projections.INSTANCE_PROJECTION;
      FlowMerge filtered = new FlowMerge(transform, true, projection);
      FeedPredicate predicate = new FeedPredicate(12);
      FlowMerge excluded = new FlowMerge(filtered, false, predicate);
      FeedMapper mapper = new FeedMapper(13);
      IterableSequence mapped = new IterableSequence(excluded, 3, mapper);
      // The cutoff is now minus windowMillis, e.g. a window of 3,600,000 gives a cutoff one hour
      // before now.
      long since = System.currentTimeMillis() - this.windowMillis;
      SinceTimeFilter recentFilter = new SinceTimeFilter(since);
      List recent = SequenceUtils.toList(new FlowMerge(mapped, true, recentFilter));
      // Too few recent items: fall back to the first minCount of all items
      if (minCount != null && recent.size() < minCount.intValue()) {
         // mapped is walked again from its start, so with minCount 5 and only 2 recent items the
         // list becomes the first 5 mapped entries, or fewer if fewer exist.
         recent = SequenceUtils.toList(SequenceUtils.limit(mapped, minCount));
      }

      // The list is trimmed only when it is longer than maxCount, e.g. maxCount 3 with 5 items
      // keeps the first 3. Because the lower bound is applied first, a fallback list is still
      // capped here.
      List limited = maxCount != null && recent.size() > maxCount.intValue()
            ? CollectionUtils2.takeFirst((Iterable)recent, maxCount.intValue()) : recent;
      return new SyntheticFeed(this.source, 0, 4, limited, null, 16);
   }
}
