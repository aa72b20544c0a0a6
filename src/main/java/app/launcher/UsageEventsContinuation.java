/*
 * Coroutine body that turns the platform usage events between the request's start and end into a
 * list of screen-on intervals. FeatureFlags.eventTypeFilter decides whether the system is asked
 * for only types 15 and 16 through a query builder, or every event is read and the others are
 * skipped. Both paths share the same empty-result handling and the same interval logic. invoke
 * creates a fresh copy for each call and runs it with Unit.
 */
package app.launcher;

import kotlin.Result;
import android.app.usage.UsageEvents;

import dralalio.launcher.usage.stats.UnknownAppUseException;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class UsageEventsContinuation extends SuspendLambda implements ScopedAction {

	public final UsageStatsQuery statsSource;
	public final TimeRangeImpl request;

	public UsageEventsContinuation(
			UsageStatsQuery statsSource,
			TimeRangeImpl request,
			Continuation completion
	) {
		super(2, completion);
		this.statsSource = statsSource;
		this.request = request;
	}

	@Override
	public final Continuation create(Continuation completion, Object value) {
		return new UsageEventsContinuation(
				statsSource,
				request,
				completion
		);
	}

	@Override
	public final Object invokeSuspend(Object input) {
		ResultKt.requireSuccess(input);
		UsageStatsQuery usageStatsQuery = statsSource;
		TimeRangeImpl timeRangeImpl = request;
		long start = timeRangeImpl.start;
		if (!FeatureFlags.eventTypeFilter) {
			UsageEvents events = usageStatsQuery.usageStatsManager.queryEvents(start, timeRangeImpl.end);
			// A null or empty result is classified. A locked user (with both unlock flags set) or
			// missing usage access gives a failure wrapping UnknownAppUseException; granted access
			// gives the empty state.
			if (events == null || !events.hasNextEvent()) {
				UserProfileManager userProfileManager = usageStatsQuery.profileManager;
				// isUserUnlocked is called only when checkUserUnlocked is set, and a failure also
				// needs failWhenLocked.
				if (FeatureFlags.checkUserUnlocked
						&& !userProfileManager.getUserManager().isUserUnlocked(userProfileManager.getMyUserHandle())
						&& FeatureFlags.failWhenLocked) {
					String message = "User is not unlocked";
					UnknownAppUseException exception = new UnknownAppUseException(message);
					return new AwaitResult(new Result.Failure(exception));
				}
				PermissionManager permissionManager = (PermissionManager) usageStatsQuery.permissions;
				if (permissionManager.hasUsageStatsAccess()) {
					CoroutineState empty = CoroutineState.empty;
					return new AwaitResult(empty);
				}
				String message = "Usage stats permission not granted";
				UnknownAppUseException exception = new UnknownAppUseException(message);
				return new AwaitResult(new Result.Failure(exception));
			}
			ArrayList arrayList2 = new ArrayList();
			// One Event object is refilled by each getNextEvent call, so its fields are read
			// before the next call.
			UsageEvents.Event event = new UsageEvents.Event();
			// Starting at the range start counts the screen as on from the beginning until a 16
			// closes it.
			long intervalStart = start;
			// 15: screen became interactive, 16: screen became non-interactive
			while (events.getNextEvent(event)) {
				int eventType = event.getEventType();
				if (eventType != 15) {
					if (eventType != 16) {
						continue;
					}
					// The arguments are the close time, then the open time. After closing,
					// intervalStart moves to the range end, so a second 16 with no 15 between them
					// does not reopen from an old time.
					UsageStatsQuery.addNonEmptyInterval(arrayList2, event.getTimeStamp(), intervalStart);
					intervalStart = timeRangeImpl.end;
				} else {
					intervalStart = event.getTimeStamp();
				}
			}
			// Closes any interval still open at the range end. For example, a range of 0..100 with
			// 16 at 20 and 15 at 50 gives 0–20 and 50–100. If the last event was a 16, this pair
			// runs from end to end.
			UsageStatsQuery.addNonEmptyInterval(arrayList2, timeRangeImpl.end, intervalStart);
			return new AwaitResult((Object) arrayList2);
		}
		// The filtered query returns only types 15 and 16, so this loop needs no skip for other
		// event types.
		UsageEvents usageEvents = usageStatsQuery.usageStatsManager.queryEvents(PlatformCompat3.createUsageEventsQueryBuilder(start, timeRangeImpl.end).setEventTypes(15, 16).build());
		if (usageEvents == null || !usageEvents.hasNextEvent()) {
			UserProfileManager userProfileManager = usageStatsQuery.profileManager;
			if (FeatureFlags.checkUserUnlocked
					&& !userProfileManager.getUserManager().isUserUnlocked(userProfileManager.getMyUserHandle())
					&& FeatureFlags.failWhenLocked) {
				String message = "User is not unlocked";
				UnknownAppUseException exception = new UnknownAppUseException(message);
				return new AwaitResult(new Result.Failure(exception));
			}
			PermissionManager permissionManager = (PermissionManager) usageStatsQuery.permissions;
			if (permissionManager.hasUsageStatsAccess()) {
				CoroutineState empty = CoroutineState.empty;
				return new AwaitResult(empty);
			}
			String message = "Usage stats permission not granted";
			UnknownAppUseException exception = new UnknownAppUseException(message);
			return new AwaitResult(new Result.Failure(exception));
		}
		ArrayList arrayList = new ArrayList();
		UsageEvents.Event event = new UsageEvents.Event();
		long intervalStart = start;
		while (usageEvents.getNextEvent(event)) {
			int eventType = event.getEventType();
			if (eventType == 15) {
				intervalStart = event.getTimeStamp();
			} else if (eventType == 16) {
				UsageStatsQuery.addNonEmptyInterval(arrayList, event.getTimeStamp(), intervalStart);
				intervalStart = timeRangeImpl.end;
			}
		}
		UsageStatsQuery.addNonEmptyInterval(arrayList, timeRangeImpl.end, intervalStart);
		return new AwaitResult((Object) arrayList);
	}

	/**
	 * Runs a copy bound to the given completion. The receiver is cast to CoroutineScope but not
	 * stored.
	 */
	@Override
	public final Object invoke(Object receiver, Object completion) {
		return ((UsageEventsContinuation) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
	}

}
