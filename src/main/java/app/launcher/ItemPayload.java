package app.launcher;

/** What a trial status of kind 4 (ItemTouchWithPayload) carries beside its days. */
public interface ItemPayload {
}
