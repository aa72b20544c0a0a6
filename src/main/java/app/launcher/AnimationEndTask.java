/*
 * Implements IconDialogCallback.resolve as a switch on kind. Each case casts owner and argument to
 * the types it needs and returns its own result. Case 0 builds a map of packages and flag bits
 * from package manager queries. Cases 1, 3 and the default load drawables. Cases 2, 4 and 8 build
 * descriptors, name maps and marker offsets, and the other cases perform UI side effects and
 * return VoidResult.INSTANCE. A caller must pair each kind with the matching owner and argument
 * types, or the casts throw ClassCastException.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.exception.ServerConnectionException;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AnimationEndTask implements IconDialogCallback {
    /**
     * Selects the branch in resolve. Values 0 to 10 have their own case, and any other value falls
     * through to the weather widget icon.
     */
    public final int kind;

    /**
     * Owner and argument have no fixed type; each case in resolve casts them to what that kind
     * expects.
     */
    public final Object owner;

    public final Object argument;

    public AnimationEndTask(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object resolve() {
        Drawable drawable = null;
        // Every case that only performs a side effect returns this.
        VoidResult context = VoidResult.INSTANCE;;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:;
                // AppResolver.addFlags fills this map, receiving one bit value with the packages
                // found for each intent. The LinkedHashMap keeps entries in insertion order.
                LinkedHashMap map = new LinkedHashMap();
                AppResolver appResolver = (AppResolver) owner;
                Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("http://example.org/"));
                List list = appResolver.queryPackages(intent);
                AppResolver.addFlags(map, 64L, list);
                AppResolver.addFlags(map, 512L,
                        appResolver.queryPackages(AppResolver.mainIntent("android.intent.category.APP_GALLERY")));
                AppResolver.addFlags(map, 256L,
                        appResolver.queryPackages(new Intent("android.media.action.IMAGE_CAPTURE")));
                AppResolver.addFlags(map, 4096L,
                        appResolver.queryPackages(AppResolver.mainIntent("android.intent.category.APP_MESSAGING")));
                AppResolver.addFlags(map, 32768L, appResolver.queryPackages(new Intent("android.intent.action.SHOW_ALARMS")));
                AppResolver.addFlags(map, 8192L,
                        appResolver.queryPackages(
                            AppResolver.mainIntent("android.intent.category.APP_EMAIL")));
                AppResolver.addFlags(map, 1024L, appResolver.queryPackages(new Intent("android.intent.action.DIAL")));
                AppResolver.addFlags(map, 16384L,
                        appResolver.queryPackages(
                            AppResolver.mainIntent("android.intent.category.APP_CALENDAR")));
                AppResolver.addFlags(map, 16L,
                        appResolver.queryPackages(AppResolver.mainIntent("android.intent.category.APP_MUSIC")));
                AppResolver.addFlags(map, 524288L,
                        appResolver.queryPackages(AppResolver.mainIntent("android.intent.category.APP_MAPS")));
                AppResolver.addFlags(map, 2097152L,
                        appResolver.queryPackages(AppResolver.mainIntent("android.intent.category.APP_MARKET")));
                AppResolver.addFlags(map, 2048L,
                        appResolver.queryPackages(
                            AppResolver.mainIntent("android.intent.category.APP_CONTACTS")));
                AppResolver.addFlags(map, 1048576L,
                        appResolver.queryPackages(new Intent("com.google.android.gms.actions.CREATE_NOTE")));
                AppResolver.addFlags(map, 262144L, appResolver.queryPackages(new Intent("android.intent.action.SET_WALLPAPER")));
                Context context2 = (Context) argument;
                // Each entry of the icon_pack_launchers array becomes an intent action. The
                // packages from all of them are merged into list3, so the 131072 bit is applied in
                // one addFlags call.
                Iterable iterable = (Iterable) Arrays.asList(context2.getResources().getStringArray(R.array.icon_pack_launchers));
                int size = IterableSizes.sizeOf(iterable, 10);
                ArrayList list2 = new ArrayList(size);
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    list2.add(new Intent((String) iterator.next()));
                }
                ArrayList list3 = new ArrayList();
                Iterator iterator2 = list2.iterator();
                while (iterator2.hasNext()) {
                    ListAppender.addAll(list3, appResolver.queryPackages((Intent) iterator2.next()));
                }
                AppResolver.addFlags(map, 131072L, list3);
                Intent intent2 = new Intent("android.view.InputMethod");
                Intent intent3 = new Intent(intent2);
                Iterable iterator3;
                // Input methods are services, so they are found with queryIntentServices rather
                // than queryPackages. The ResolveInfoFlags overload is used when the feature flag
                // allows it; otherwise the int overload is used.
                if (FeatureFlags.useResolveInfoFlags) {
                    iterator3 = (Iterable) appResolver.packageManager.queryIntentServices(intent3, PackageManager.ResolveInfoFlags.of(0L));
                } else {
                    iterator3 = (Iterable) appResolver.packageManager.queryIntentServices(intent3, 0);
                }
                ArrayList packageNames = new ArrayList();
                Iterator iterator4 = iterator3.iterator();
                while (iterator4.hasNext()) {
                    ServiceInfo serviceInfo = ((ResolveInfo) iterator4.next()).serviceInfo;
                    // Results with no serviceInfo or no package name are skipped.
                    String packageName = serviceInfo != null ? serviceInfo.packageName : null;
                    if (packageName != null) {
                        packageNames.add(packageName);
                    }
                }
                AppResolver.addFlags(map, 8388608L, packageNames);
                // The settings packages are kept in list4 so that, as a set, they can be passed to
                // CollectionUtils2.exclude with the HOME results below.
                List list4 = appResolver.queryPackages(new Intent("android.settings.SETTINGS"));
                AppResolver.addFlags(map, 4194304L, list4);
                AppResolver.addFlags(map, 65536L, (Collection) CollectionUtils2.exclude(appResolver.queryPackages(AppResolver.mainIntent("android.intent.category.HOME")), CollectionUtils2.toSet(list4)));
                return map;
            case 1:
                // The drawable comes from the provider's scope, loaded with the given context.
                return (Drawable) ((IconPackProvider) owner).scope.load((Context) argument);
            case 2:
                EnumValuesSerializer enumSerializer = (EnumValuesSerializer) owner;
                PluginGeneratedSerialDescriptor descriptor = enumSerializer.descriptor;
                // With no descriptor yet, one is built here. The argument is its serial name, and
                // it gets one element per enum constant, named by name() in declaration order. The
                // new descriptor is returned but not assigned to the field.
                if (descriptor == null) {
                    descriptor = new kotlinx.serialization.internal.EnumDescriptor((String) argument, enumSerializer.values.length);
                    for (Enum enumValue : enumSerializer.values) {
                        descriptor.addElement(enumValue.name(), false);
                    }
                }
                return descriptor;
            case 3:
                LauncherActivityInfo info = (LauncherActivityInfo) owner;
                int density = ((IconFactory) argument).density;
                try {
                    // The icon is loaded at the factory's density. A security, missing-resource or
                    // index error leaves drawable null, so the caller gets null instead of an
                    // exception.
                    drawable = info.getIcon(density);
                } catch (SecurityException | Resources.NotFoundException | IndexOutOfBoundsException ignored) {}
                return drawable;
            case 4:
                LinkedHashMap map2 = new LinkedHashMap();
                Map map3 = map2;
                ClientConfig clientConfig = (ClientConfig) argument;
                // Names are lowercased only when the configuration enables case-insensitive enum
                // decoding and the descriptor's kind is ENUM.
                boolean ignoreCase = clientConfig.getConfiguration().getDecodeEnumsCaseInsensitive()
                        && Objects2.areEqual(((SerialDescriptor) owner).getKind(), SerialKind.ENUM.INSTANCE);
                SerialDescriptor descriptor2 = (SerialDescriptor) owner;
                DescriptorNames.checkDescriptor(clientConfig, descriptor2);
                int elementsCount = descriptor2.getElementsCount();
                for (int index = 0; index < elementsCount; index++) {
                    Iterable iterable2 = (Iterable) descriptor2.getElementAnnotations(index);
                    ArrayList list5 = new ArrayList();
                    for (Object element : iterable2) {
                        if (element instanceof JsonNames) {
                            list5.add(element);
                        }
                    }
                    // Alternative names come only from the JsonNames annotation that singleOrNull
                    // returns. Each name is lowercased first when ignoreCase holds.
                    JsonNames annotation = (JsonNames) CollectionUtils2.singleOrNull(list5);
                    if (annotation != null) {
                        String[] names = annotation.names();
                        if (names != null) {
                            for (String name : names) {
                                if (ignoreCase) {
                                    name = name.toLowerCase(Locale.ROOT);
                                }
                                DescriptorNames.putName(map3, descriptor2, name, index);
                            }
                        }
                    }
                    // The element's own name is added only in case-insensitive mode, in lower
                    // case. For a constant RED at index 2, putName receives "red" and 2.
                    String elementName = ignoreCase ? descriptor2.getElementName(index).toLowerCase(Locale.ROOT) : null;
                    if (elementName != null) {
                        DescriptorNames.putName(map3, descriptor2, elementName, index);
                    }
                }
                // An empty result is replaced by MapsKt.emptyMap().
                return map3.isEmpty() ? MapsKt.emptyMap() : map3;
            case 5:
                Crypto crypto = (Crypto) argument;
                ActionIconDrawable icon = crypto.icon;
                // The icon is set before the style. The style comes from crypto.context, cast to
                // WallpaperThemeManager.
                FloatingActionButton button = (FloatingActionButton) owner;
                button.setImageDrawable(icon);
                crypto.applyStyle(button, ((dralalio.launcher.theming.WallpaperThemeManager) crypto.context).getCurrentStyle());
                return context;
            case 6:
                ((Callback8) owner).handle((ResultEvent) argument);
                return context;
            case 7:
                ((TileListAdapter) owner).selection.select((ScreenController) argument);
                return context;
            case 8:
                List offsets = (List) owner;
                // Offsets are computed only when owner holds no list; a non-null list is returned
                // unchanged.
                if (offsets == null) {
                    CategoryConverter companion = AppTypeConverters.Companion;
                    String EVENT_PROJECTION = ((AppTypeConverters) argument).EVENT_PROJECTION;
                    ArrayList result = new ArrayList();
                    offsets = result;
                    int codePoint;
                    int i = 0;
                    int index = 0;
                    // Offsets of the 0x17 marker code points, each shifted back by the markers before it.
                    while (index < EVENT_PROJECTION.length()) {
                        codePoint = Character.codePointAt(EVENT_PROJECTION, index);
                        if (codePoint == 23) {
                            // For example, markers at UTF-16 indexes 3 and 7 give offsets 3 and 6,
                            // the positions they would have with the earlier markers removed.
                            result.add(Integer.valueOf(index - i));
                            i++;
                        }
                        // charCount steps over both halves of a surrogate pair, so index stays on
                        // code-point boundaries.
                        index += Character.charCount(codePoint);
                    }
                }
                return offsets;
            case 9:
                WallpaperCollectionActivity.Companion wallpaperCompanion = WallpaperCollectionActivity.Companion;
                // The flag carried by the argument decides whether the activity's actions are
                // shown.
                boolean visible = ((Context2) argument).flag;
                ((WallpaperCollectionActivity) owner).setActionsVisible(visible);
                return context;
            case 10:
                wallpaperCompanion = WallpaperCollectionActivity.Companion;
                WallpaperCollectionActivity activity2 = (WallpaperCollectionActivity) owner;
                ActionErrorSink errorSink = (ActionErrorSink) activity2.getAdapterLazy();
                ServerConnectionException e = (ServerConnectionException) argument;
                ((ErrorHandler) errorSink).handle(e, null);
                // After the adapter's ErrorHandler gets the exception, a WallpaperHintAnimator
                // coroutine starts in the activity's scope.
                CoroutineLauncher.launch(ColorResolver.scopeOf(activity2), null, 0, new WallpaperHintAnimator(activity2, null), 3);
                return context;
            default:
                // Any kind above 10 lands here and loads the weather widget icon with the given
                // context.
                return WeatherWidget.loadWidgetIcon((WeatherWidget) owner, (Context) argument);
        }
    }
}
