/*
 * Abstract base whose single target field means different things depending on which constructor
 * ran. The one-argument constructor seeds target by type, the ServiceContext constructor fixes
 * type 9 after validating the context, and the (int, boolean) constructor leaves target null. Most
 * concrete methods cast target to the shape they need, a List, a ServiceContext or a
 * ViewHolderState, so calling one on an instance holding another kind of object throws
 * ClassCastException. Abstract members are left to subclasses.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base shared by several implementations; {@link #type} selects which one an instance is.
 */
public abstract class TypedDelegate implements Accessor, LauncherEnvironment2 {

    /**
     * Within this class only the one-argument constructor and toString read it.
     */
    public final int type;
    public Object target;

    public TypedDelegate(int type) {
        this.type = type;

        // Only type 4 gets an AtomicReference that starts empty; every other type passed here gets
        // a new DefaultStorage.
        switch (type) {
            case 4:
                target = new AtomicReference<>(null);
                return;
            default:
                target = new DefaultStorage();
                return;
        }
    }

    public TypedDelegate(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public TypedDelegate(int type, boolean ignored) {
        this.type = type;
    }

    public TypedDelegate(ServiceContext context) {
        this.type = 9;
        AttributeResolver.validate(context);
        target = context;
    }

    @Override
    public ThreadPolicy getThreadPolicy() {
        return ((ServiceContext) target).threadPolicy;
    }

    public abstract void writeTo(ValueWriter writer);

    @Override
    public List getList() {
        return (List) target;
    }

    public abstract double getDouble(long offset, Object object);

    public FieldRegistry getFieldRegistry() {
        return ((ServiceContext) target).fieldRegistry;
    }

    public abstract void putByte(Object object, long offset, byte newValue);

    @Override
    public boolean isEmptyOrDefault() {
        List list = (List) target;
        // An empty list or a list of exactly one Keyframe whose isDefault is true gives true; two
        // elements give false even if both are defaults, and a non-Keyframe single element throws
        // ClassCastException.
        return list.isEmpty() || list.size() == 1 && ((Keyframe) list.get(0)).isDefault();
    }

    public abstract MessageReader getSchema();

    public abstract void setWriter(ValueWriter writer);

    public abstract float getFloat(long offset, Object object);

    public RegistrySet identity(RegistrySet set) {
        return set;
    }

    public abstract boolean getBoolean(long offset, Object object);

    public abstract void reset();

    @Override
    public HolderCache getHolderCache() {
        HolderCache cache = ((ServiceContext) target).holderCache;
        // The holder cache, preferences, launcher model and icon cache pass a ServiceContext check
        // before being returned, while the context, thread policy, field registry and field
        // accessor are returned unchecked.
        ServiceContext.checkInitialized(cache);
        return cache;
    }

    /**
     * True unless the view's visibility state changed to or from the visible state (2).
     */
    public boolean isViewVisible() {
        ViewHolderState holderState = (ViewHolderState) target;
        View view = holderState.owner.view;
        boolean result = false;
        int viewState;
        // The view is mapped to a state code: no view gives 0, VISIBLE with zero alpha gives 4
        // just as INVISIBLE does, VISIBLE with nonzero alpha gives 2, GONE gives 3, and any other
        // visibility throws IllegalArgumentException.
        if (view != null) {
            float alpha = view.getAlpha();
            viewState = 4;
            if (alpha != 0.0F || view.getVisibility() != 0) {
                int visibility = view.getVisibility();
                if (visibility != 0) {
                    if (visibility != 4) {
                        if (visibility != 8) {
                            throw new IllegalArgumentException(Helpers.concat("Unknown visibility ",
                                    String.valueOf(visibility)));
                        }
                        viewState = 3;
                    }
                } else {
                    viewState = 2;
                }
            }
        } else {
            viewState = 0;
        }
        int currentState = holderState.currentState;
        // False only when exactly one side is 2: a visible view (2) against currentState 3 gives
        // false, while 4 against 3 or 2 against 2 gives true.
        return viewState == currentState || viewState != 2 && currentState != 2 ? true : result;
    }

    @Override
    public FieldAccessor getFieldAccessor() {
        return ((ServiceContext) target).fieldAccessor;
    }

    public abstract Rect getBoundsFor(TypedDelegate other, Rect rect);

    public abstract String getTypeName();

    public abstract int getLayoutId();

    public void refreshLayout() {
        // Uses the same checked preferences lookup as getPreferences, then forwards the call.
        Preferences preferences = ((ServiceContext) target).preferences;
        ServiceContext.checkInitialized(preferences);
        preferences.refreshLayout();
    }

    public abstract void clearValues();

    @Override
    public Preferences getPreferences() {
        Preferences preferences = ((ServiceContext) target).preferences;
        ServiceContext.checkInitialized(preferences);
        return preferences;
    }

    public abstract void putFloat(Object object, long offset, float newValue);

    public LauncherModel getLauncherModel() {
        LauncherModel model = ((ServiceContext) target).launcherModel;
        ServiceContext.checkPresent(model);
        return model;
    }

    public abstract void putDouble(Object object, long offset, double newValue);

    public abstract void setSchema(DatabaseFileUtils value);

    public abstract Rect getRectForPosition(int position, Rect rect);

    public abstract void putBoolean(Object object, long offset, boolean newValue);

    @Override
    public String toString() {
        switch (type) {
            case 1:
                // For type 1, target is read as a List: an empty list prints an empty string and
                // three values print as values=[a, b, c]; other types fall back to Object's
                // default form.
                StringBuilder builder = new StringBuilder();
                List list = (List) target;
                if (!list.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(list.toArray()));
                }

                return builder.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Context getContext() {
        return ((ServiceContext) target).context;
    }

    public IconCache getIconCache() {
        IconCache cache = ((ServiceContext) target).iconCache;
        ServiceContext.checkPresent(cache);
        return cache;
    }

    public abstract LayoutInfo addAllTo(LayoutInfo info, List list);

    public abstract int getCount();
}
