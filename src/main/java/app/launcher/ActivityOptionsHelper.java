package app.launcher;

import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;

import androidx.constraintlayout.motion.widget.Debug;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Small helpers the files reach under this name: activity options, config lists, view ids, parallelism. */
public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    public static Bundle toBundle(ActivityOptions options) {
        return options != null ? options.toBundle() : null;
    }

    /** The config value under the key as a list of strings (stored as a string set or a JSON array), or null. */
    public static List<String> readList(SettingsStore settingsStore, String key) {
        Object value = settingsStore.get(key);
        if (value instanceof Collection) {
            List<String> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(String.valueOf(item));
            }
            return list;
        }
        if (value instanceof String) {
            try {
                JSONArray array = new JSONArray((String) value);
                List<String> list = new ArrayList<>(array.length());
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
                return list;
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    /** The resource name of the id (MotionLayout's debug name); looking it up checks that it resolves. */
    public static String validateId(Context context, int id) {
        return Debug.getName(context, id);
    }

    public static String assignId(View view) {
        return Debug.getName(view);
    }

    /** As kotlinx.coroutines' checkParallelism. */
    public static void preferences(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** IconCreator.createIcon(icon, user, fromSystem) with Kotlin's default mask: bit 2 leaves fromSystem to its default (true). */
    public static IconResult createIcon(IconCreator cache, Drawable icon, UserHandle user, boolean fromSystem, int mask) {
        return cache.createIcon(icon, user, (mask & 4) != 0 || fromSystem);
    }
}
