package app.launcher;

import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.util.WeakHashMap;

/** View helpers as the sheet code reads them: the views' tag map, and the view a sheet behavior is attached to. */
public final class ViewHelpers {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewHelpers() {
    }

    /** The behavior's reference to its sheet view (Material keeps it in its own viewRef field); null before it is laid out. */
    public static Reference viewRef(Object behavior) {
        for (Class<?> type = behavior.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("viewRef");
                field.setAccessible(true);
                return (Reference) field.get(behavior);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
