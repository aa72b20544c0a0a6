/*
 * Builds the hide-apps selection screen: it narrows the launcher's loaded items to app entries and
 * proposes which of them to hide. buildSuggestions first drops packages that handle common actions
 * by default. It then keeps apps that match a flag mask, a fixed package list, or a rank or
 * system-app test, and which test applies depends on a usage counter read from the adapter. The
 * header shows a pluralized count of selected and loaded items above one fixed description row.
 */
package app.launcher;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Telephony;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class HiddenAppsList extends AppSelectionViewModel {
    public static final HiddenAppsCompanion Companion = new HiddenAppsCompanion();
    /**
     * Java runs this initializer after the superclass constructor, so this.context has been set by
     * then.
     */
    public final PackageManager packageManager = this.context.getPackageManager();
    /**
     * Built once per instance, so getHeaderRows returns this same one-element list on every call.
     */
    public final List hideAppItems = Collections.singletonList(new HiddenAppsItem(this.context, R.string.hide_apps_title, R.string.hide_apps_description, null, null, 56));

    /**
     * The context comes from the model's host, which must be a LauncherHost or the cast throws
     * ClassCastException.
     */
    public HiddenAppsList(LauncherModel model) {
        super(((LauncherHost) model.host).context, 1, model, 48);
    }

    /**
     * Returns the package of the activity the intent resolves to, or null when nothing resolves or
     * the match has no activity info; such a null goes into the default-app list and matches no
     * real package.
     */
    public final String resolvePackageName(Intent intent) {
        ResolveInfo resolveInfo = DelayHelper.resolveActivity(this.packageManager, intent, true);
        if (resolveInfo != null) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null) {
                return activityInfo.packageName;
            }
        }
        return null;
    }

    @Override
    public final boolean isSelectable(IconTarget appItem) {
        // Only app entries outside the private-space user can be picked; any other item type is
        // never selectable.
        return !appItem.isPrivateSpaceUser && (appItem instanceof AlertCollection);
    }

    @Override
    public final boolean canEditSelection() {
        return false;
    }

    @Override
    public final Object buildSuggestions(ArrayList items, Continuation continuation) {
        AlertCollection alertCollection;
        // Keeps only AlertCollection items, in input order, before any filtering rule is applied.
        ArrayList apps = new ArrayList();
        for (Object item : items) {
            if (item instanceof AlertCollection) {
                alertCollection = (AlertCollection) item;
            } else {
                alertCollection = null;
            }
            if (alertCollection != null) {
                apps.add(alertCollection);
            }
        }
        BoundedQueue queue = new BoundedQueue(13);
        // Usage mode turns on once highUsageCount divided by 128 exceeds 25: 3328 gives 26 and
        // turns it on, while 3200 gives exactly 25 and leaves it off.
        boolean oilyMode = ((UsageTracker) this.adapter).highUsageCount / ((double) 128) > ((double) 25);
        // Rank threshold for the usage-mode test in the selection condition below.
        int maxRelocatableRank = oilyMode ? 384 : Integer.MIN_VALUE;
        // Packages that are always suggested for hiding
        Collection<String> packageList = CollectionUtils2.toCollection(new String[]{"com.att.dh", "org.kustom.wallpaper.pro", "com.huawei.android.thememanager", "com.spaceman.verticonspro", "com.maxmpz.audioplayer.unlock", "org.kustom.widget.pro", "com.huawei.himovie.overseas", "com.samsung.android.arzone", "kodaforkustom.droidbeauty.pack", "com.motorola.ccc.notification", "com.motorola.genie", "com.huawei.phoneservice", "feastkwgt.kustom.pack", "com.mi.globalbrowser", "com.teslacoilsw.launcher.prime", "com.huawei.android.hwouc", "com.vcast.mediamanager", "com.samsung.android.app.spage", "com.motorola.spaces", "eu.thedarken.sdm.unlocker", "com.android.mediacenter", "com.motorola.gamemode", "com.hmdglobal.support", "com.adguard.android.contentblocker", "com.caf.fmradio", "com.grindrapp.android", "com.natewren.linesfree", "com.motorola.livewallpaper3", "com.miui.miservice", "com.google.android.apps.tips", "com.google.android.apps.accessibility.voiceaccess", "com.huawei.appmarket", "com.opera.max.oem", "com.samsung.android.bixby.agent", "com.whicons.iconpack", "com.jndapp.line.x.iconpack", "org.adblockplus.adblockplussbrowser", "com.google.android.apps.betterbug", "ginlemon.iconpackstudio.exported", "com.blackiconpack.zwart", "com.miui.huanji", "com.betafish.adblocksbrowser", "com.xiaomi.mipicks", "com.heytap.themestore", "com.samsung.android.app.tips", "com.vivo.browser", "com.sonymobile.support", "com.nearme.gamecenter", "com.vzw.ecid", "com.vivo.appstore", "com.android.thememanager", "com.natewren.lines", "com.huawei.HwMultiScreenShot", "com.vivo.website", "com.miui.player", "com.motorola.securityhub", "com.thomasdemirgil.basit.app", "com.heytap.cloud", "com.sec.android.app.samsungapps", "com.mi.globalminusscreen", "com.sec.android.usermanual", "com.huawei.hidisk", "com.android.email", "com.donnnno.arcticons", "com.redteamobile.roaming", "com.motorola.moto", "com.heytap.browser", "website.leifs.delta", "com.dts.freefiremax", "com.heytap.market", "com.oneplus.backuprestore", "com.bbk.theme", "com.hicloud.android.clone", "ru.execbit.aiolauncher", "com.motorola.fmplayer", "com.coloros.backuprestore", "com.samsung.android.game.gamelab", "com.samsung.android.sidegesturepad", "com.zacharee1.systemuituner", "com.touchtype.swiftkey", "com.sec.android.app.fm", "com.samsung.memorysaver", "com.mygalaxy", "com.jndapp.cartoon.crayon.iconpack", "com.samsung.android.samsungpass", "moe.zhs.caffeine", "vintage.icon.pack.ddt", "com.sec.android.app.sbrowser", "com.oasisfeng.island", "com.att.myWireless", "com.ss.squarehome2", "jp.co.canon.android.printservice.plugin", "com.vivo.easyshare", "com.miui.screenrecorder", "com.tmobile.services.nameid", "com.hp.android.printservice", "com.humble.SlayTheSpire", "app.olauncher", "com.samsung.android.scloud", "com.xiaomi.midrop"});
        // The handler of this store link goes into the default-app list, so whichever store app
        // opens it is never suggested.
        Intent storeIntent = new Intent("android.intent.action.VIEW");
        storeIntent.setData(new Uri.Builder().scheme("market").authority("details").appendQueryParameter("id", "dralalio.launcher").build());
        storeIntent.putExtra("android.intent.extra.REFERRER", new Uri.Builder().scheme("android-app").authority(this.context.getPackageName()).build());
        // Default handlers for common actions are never suggested
        List<String> defaultApps = ListFactory.asList(this.resolvePackageName(new Intent("android.intent.action.VIEW", Uri.parse("http://"))), this.resolvePackageName(new Intent("android.media.action.STILL_IMAGE_CAMERA")), Telephony.Sms.getDefaultSmsPackage(this.context), this.resolvePackageName(new Intent("android.intent.action.DIAL", Uri.parse("tel:+123456"))), this.resolvePackageName(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI)), this.resolvePackageName(new Intent("android.intent.action.VIEW").setType("image/*")), this.resolvePackageName(PackageHelper.calendarIntent(CalendarEvents.Companion)), this.resolvePackageName(storeIntent));
        // An app is dropped when its user key's package equals any resolved default handler, even
        // if it is also in the fixed package list.
        ArrayList nonDefaultApps = new ArrayList();
        for (Object item : apps) {
            AlertCollection app = (AlertCollection) item;
            if (!defaultApps.contains(app.userKey.packageName)) {
                nonDefaultApps.add(item);
            }
        }
        ArrayList result = new ArrayList();
        for (Object element : nonDefaultApps) {
            AlertCollection app = (AlertCollection) element;
            // An app qualifies if every bit of the mask is set, or its package is in the fixed
            // list. Otherwise, when usage mode is on and the app has a rank, it qualifies only if
            // that rank is below 384. In every other case the system-app flag decides, so with
            // usage mode off a rank of 10 is ignored and only systemApp counts.
            if ((app.flags & 8847360L) == 8847360L || packageList.contains(app.userKey.packageName) || (oilyMode && app.rank != null ? app.rank.intValue() < maxRelocatableRank : app.systemApp)) {
                result.add(element);
            }
        }
        // The filtered apps are passed to boundedCopy together with the queue built with 13 above,
        // and that call's result is returned.
        return CollectionUtils.boundedCopy(result, queue);
    }

    @Override
    public final SectionHeader getHeaderItem() {
        // The selected count picks the plural form and is also the first format argument;
        // loadedCount is the second.
        int selectedCount = this.selectedItems.size();
        return new SectionHeader(this.context.getResources().getQuantityString(R.plurals.blacklist_toolbar, selectedCount, Integer.valueOf(selectedCount), Integer.valueOf(this.loadedCount)), false, 1, false, null, 26);
    }

    @Override
    public final List getHeaderRows() {
        return this.hideAppItems;
    }
}
