package app.launcher;

import android.content.Intent;

/** What waits for the result of an activity started for a result (the payload of a SlotRecord). */
public interface PendingResult {
    void onResult(int resultCode, Intent data);
}
