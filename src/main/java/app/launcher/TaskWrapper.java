/*
 * Packs many small, unrelated roles into one object: the int type fixed at construction decides
 * what payload holds, and each interface method casts payload to the class it needs. Some
 * constructors build the payload from the type code, such as a set, an enum map, a sparse array or
 * a key-set factory. Others take a ready object, such as a provider client, a gesture detector, a
 * text holder, a settings file or a module. Callers must only use the methods that match the role
 * set up at construction. With a non-null payload of another class, the cast throws
 * ClassCastException. setState and the public field let the payload be swapped later, and every
 * later call sees the new object.
 */
package app.launcher;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuHostHelper;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.weather.location.NoLocationException;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kotlin.reflect.KClass;

public class TaskWrapper implements ClickListener, ItemPageListener, Sentinel2, TaskAwaiter, ParentDialog, Provider2, ResultListener, BackgroundPainter, TaskCallbacks, ResourceProvider {
    /**
     * Key built with code 25; the default constructor branch pairs it with
     * PendingPurchasesConfig.defaultValue when it builds its key-set factory.
     */
    public static final CodedPropertyKey DEFAULT_INSTANCE = new CodedPropertyKey(25);
    // selects the role of this instance; the kind of payload depends on it
    public final int type;
    /**
     * Role-specific state whose runtime class must match the cast used by the methods of the
     * current type; setState may replace it at any time.
     */
    public Object payload;

    /**
     * Codes 26, 27 and 29 start with an empty LinkedHashSet, an EnumMap keyed by
     * SurveyQuestionType and a SparseArray; any other code gets a KeySetFactory over two keys. For
     * example, new TaskWrapper(26) prepares the set that removeListener later edits.
     */
    public TaskWrapper(int type) {
        this.type = type;
        switch (type) {
            case 26:
                this.payload = new LinkedHashSet();
                break;
            case 27:
                this.payload = new java.util.EnumMap(SurveyQuestionType.class);
                break;
            case 29:
                this.payload = new SparseArray();
                break;
            default:
                ConfigKind kind = ConfigKind.DEFAULT;
                PropertyKey[] keys = {PendingPurchasesConfig.defaultValue, DEFAULT_INSTANCE};
                KeySetFactory factory = new KeySetFactory(keys);
                Charset charset = TextCharsets.UTF_8;
                this.payload = factory;
                break;
        }
    }

    /**
     * Stores the given object by reference for the given type, so changes made through either
     * reference are shared.
     */
    public TaskWrapper(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Sets only the type; payload stays null until setState or a direct field write assigns it.
     */
    public TaskWrapper(int type, boolean s) {
        this.type = type;
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches uri; close and
     * queryItems both check for that null, and close must be called to release a real client.
     */
    public TaskWrapper(Context context, Uri uri) {
        this.type = 14;
        ContentResolver contentResolver = context.getContentResolver();
        this.payload = contentResolver.acquireUnstableContentProviderClient(uri);
    }

    public TaskWrapper(Context context, GestureDetector.OnGestureListener listener) {
        this.type = 15;
        this.payload = new GestureDetector(context, listener, null);
    }

    public TaskWrapper(TextView textView) {
        this.type = 12;
        this.payload = new TextHolder(textView);
    }

    /**
     * Points payload at the settings JSON file inside the reporter's directory; nothing is created
     * here, and readSettings checks whether the file exists.
     */
    public TaskWrapper(CrashReporter reporter) {
        this.type = 6;
        File dir = (File) reporter.directory;
        this.payload = new File(dir, "com.crashlytics.settings.json");
    }

    public TaskWrapper(ModuleR module, LaunchScope scope) {
        this.type = 17;
        this.payload = module;
    }

    @Override
    public IconTarget getTarget() {
        return (IconTarget) this.payload;
    }

    @Override
    public List getItems() {
        return (ArrayList) this.payload;
    }

    @Override
    public Object resolve(ActionFunction function, SuspendContinuation continuation) {
        return (ColorPalette2) this.payload;
    }

    @Override
    public boolean isSingleItem() {
        ArrayList list = (ArrayList) this.payload;
        return list.size() == 1 && ((Keyframe) list.get(0)).isSingle();
    }

    /**
     * Synchronized so that removals from the shared listener set made on different threads are
     * serialized.
     */
    public synchronized void removeListener(RegisteredListener listener) {
        ((LinkedHashSet) this.payload).remove(listener);
    }

    @Override
    public void onClick(ActionEvent2 event) {
        switch (this.type) {
            case 2:
                AdvancedSettingsScreen advancedScreen = (AdvancedSettingsScreen) this.payload;
                LazyFactory.resolveKey(advancedScreen.tracker, "pref_advanced");
                ResultKt.openUrl(advancedScreen.activity, "https://app.example/tos");
                break;
            case 16:
                HelpSettingsScreen helpScreen = (HelpSettingsScreen) this.payload;
                HelpDialogContent content = (HelpDialogContent) helpScreen.dialogs;
                // getClass() throws NullPointerException here if the help dialogs are null, before
                // the builder is made.
                content.getClass();
                HelpSectionBuilder builder = new HelpSectionBuilder(content, 1);
                Object obj = content.context;
                ((UsageRepository) obj).startUsageFlow(builder);
                break;
            default:
                LookScreen lookScreen = (LookScreen) this.payload;
                FontManager fontManager = (FontManager) lookScreen.fontSource;
                // Same null check for the font source, before the Launcher and task are built from
                // it.
                fontManager.getClass();
                Launcher launcher = new Launcher(fontManager, lookScreen.storage);
                ListLoadTask task = new ListLoadTask(fontManager, launcher, null);
                CoroutineLauncher.launch(fontManager.callback, null, 0, task, 3);
                break;
        }
    }

    @Override
    public void indexChanged(int i) {
    }

    @Override
    public void onToolbarMenu(MenuHolder menu) {
        Toolbar toolbar = (Toolbar) this.payload;
        // The library's own Toolbar: its menu providers prepare the menu while the overflow is closed.
        if (!toolbar.isOverflowMenuShowing()) {
            try {
                Field menuHost = Toolbar.class.getDeclaredField("mMenuHostHelper");
                menuHost.setAccessible(true);
                ((MenuHostHelper) menuHost.get(toolbar)).onPrepareMenu(menu);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Wraps params and list into one ResultWrapper and hands it to the payload registry.
     */
    public void registerItems(RequestParams params, ArrayList list) {
        ResultWrapper wrapper = new ResultWrapper(params, list);
        ((ItemRegistry) this.payload).register(wrapper);
    }

    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) this.payload;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public Task await(Object nullMarker) {
        Task task;
        if ((NullMarker) nullMarker == null) {
            task = Tasks.forResult(null);
        } else {
            ResponseList responseList = (ResponseList) this.payload;
            CrashReportSession holder = (CrashReportSession) responseList.items;
            CrashReportSession.ensureValid(holder);
            holder = (CrashReportSession) responseList.items;
            CrashReporter reporter = (CrashReporter) holder.fileFactory;
            TaskExecutor2 executor = (TaskExecutor2) ((LazyValue) holder.lazyTask).getValue();
            reporter.setupListener(null, executor);
            CallbackHolder callbackHolder = (CallbackHolder) holder.callback;
            callbackHolder.setListener(null);
            task = Tasks.forResult(null);
        }
        return task;
    }

    /**
     * Sends RecyclerView's own detach notice for the child before removing it. If there is no
     * child at i, the detach step is skipped, but removeViewAt still runs.
     */
    public void removeItemAt(int i) {
        RecyclerView view = (RecyclerView) this.payload;
        View childAt = view.getChildAt(i);
        if (childAt != null) {
            // RecyclerView's own (package-private) detach dispatch.
            try {
                Method detach = RecyclerView.class.getDeclaredMethod("dispatchChildDetached", View.class);
                detach.setAccessible(true);
                detach.invoke(view, childAt);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // Stops any running animation on the child before it leaves the hierarchy.
            childAt.clearAnimation();
        }
        view.removeViewAt(i);
    }

    @Override
    public Object get() {
        String pkgName = ((Context) ((ContextHolder) this.payload).value).getPackageName();
        if (pkgName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return pkgName;
    }

    @Override
    public void drawBackground(ColorPalette2 palette, DrawContext drawContext) {
        ((Canvas) drawContext.canvas.payload).drawColor(palette.fill);
    }

    @Override
    public void setState(IconTarget iconTarget) {
        this.payload = iconTarget;
    }

    @Override
    public void onError(Exception exception) {
        NoLocationException locationException = new NoLocationException(1, exception, null);
        Object errorResult = FailedResultKt.FailedResult(locationException);
        ((AwaitedResult) this.payload).onResult(errorResult);
    }

    @Override
    public BaseAdapterState createAdapter() {
        BaseAdapterState adapter;
        ArrayList list = (ArrayList) this.payload;
        Keyframe frame = (Keyframe) list.get(0);
        if (frame.isSingle()) {
            adapter = new GridPageState(1, list);
        } else {
            adapter = new MultiItemAdapter(list);
        }
        return adapter;
    }

    /**
     * Page selection and scroll events need no handling in this role.
     */
    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onScroll(int i, float v) {

    }

    /**
     * Returns the parsed settings, or null when the file is absent, unreadable or not valid JSON.
     * The finally block closes the stream quietly whether or not parsing succeeded, and the stream
     * is null when the file was missing.
     */
    public JSONObject readSettings() {
        Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream fis = null;
        JSONObject json = null;
        try {
            File file = (File) this.payload;
            if (file.exists()) {
                fis = new FileInputStream(file);
                String s = Logger2.readStream(fis);
                json = new JSONObject(s);
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2);
            }
        } catch (Exception e) {
            // unreadable settings are treated as missing
        } finally {
            Logger2.closeQuietly(fis);
        }
        return json;
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    @Override
    public Cursor queryItems(Uri uri, String[] strings, String[] strings2) {
        Cursor cursor;
        ContentProviderClient client = (ContentProviderClient) this.payload;
        if (client == null) {
            return null;
        }
        try {
            String selection = "query = ?";
            cursor = client.query(uri, strings, selection, strings2, null, null);
        } catch (RemoteException remote) {
            cursor = null;
        }
        return cursor;
    }

    @Override
    public boolean onMenuItemClick(MenuHolder menu, MenuItem item) {
        Toolbar toolbar = (Toolbar) this.payload;
        toolbar.getClass();
        return false;
    }

    /**
     * Registers a listener on a tracker object that is known only at runtime. A dynamic proxy
     * implements Consumer and forwards its calls to a ProxyHandler holding kClass and callback.
     * The add method is then called reflectively with the activity and the proxy. The returned
     * handle keeps the remove method, the tracker and that same proxy, so that exact listener can
     * be unregistered later.
     */
    public WindowListenerHandle addWindowLayoutListener(Object windowInfoTrackerObject,
                                                        KClass kClass, Activity activity,
                                                        LayoutCallback callback) {
        Method removeListenerMethod;
        try {
            ProxyHandler proxyHandler = new ProxyHandler(kClass, callback);
            ClassLoader loader = (ClassLoader) this.payload;
            String className = "java.util.function.Consumer";
            // Consumer is loaded through the held loader so the proxy's interface and the
            // parameter type given to getMethod are the same Class; getMethod matches parameter
            // types by Class identity.
            Class consumerClass = loader.loadClass(className);
            Class[] ifArray = new Class[]{consumerClass};
            Object proxy = Proxy.newProxyInstance(loader, ifArray, proxyHandler);
            Class windowInfoTrackerType = windowInfoTrackerObject.getClass();
            String addListenerMethodName = "addWindowLayoutInfoListener";
            Class activityType = Activity.class;
            Class consumerType = loader.loadClass(className);
            Method addListenerMethod = windowInfoTrackerType.getMethod(addListenerMethodName,
                    activityType, consumerType);
            Object[] args = new Object[]{activity, proxy};
            addListenerMethod.invoke(windowInfoTrackerObject, args);

            // Resolved now, so the handle can unregister without another lookup.
            removeListenerMethod = windowInfoTrackerObject.getClass().getMethod(
                    "removeWindowLayoutInfoListener", loader.loadClass(className));
            WindowListenerHandle registration = new WindowListenerHandle(removeListenerMethod,
                    windowInfoTrackerObject, proxy);
            return registration;
        } catch (Throwable throwable) {
            // Propagates the caught throwable itself, such as an InvocationTargetException from
            // the add call, without wrapping it.
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged while the compiler treats it
        // as unchecked; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
