package app.launcher;

import android.content.Context;
import android.widget.Toast;

/** The type the container binds the app icon size component under (AppIconSize). */
public interface Toasts {
    /** Shows the text of textRes from context as a toast in toastContext. */
    static void showToast(Context context, int textRes, Context toastContext, int duration) {
        Toast.makeText(toastContext, context.getText(textRes), duration).show();
    }
}
