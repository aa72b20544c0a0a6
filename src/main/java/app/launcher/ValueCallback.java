/*
 * Callback taking an integer result code and a Serializable payload.
 */
package app.launcher;

import java.io.Serializable;

public interface ValueCallback {

    void onResult(int resultCode, Serializable resultData);

}
