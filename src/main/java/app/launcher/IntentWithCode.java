/*
 * Pairs an Intent with an int request code; both fields are final and set once.
 */
package app.launcher;

import android.content.Intent;

public final class IntentWithCode {
    public final int requestCode;
    public final Intent intent;


    public IntentWithCode(Intent intent, int requestCode) {
        this.requestCode = requestCode;
        this.intent = intent;
    }
}
