/*
 * Finds which packages can answer an intent and merges bit flags per package name. The constructor
 * takes the package manager from the context and builds an executor around a task holding this
 * resolver and the context. queryPackages reads through that package manager, and addFlags folds
 * results into a map the caller owns.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class AppResolver {
    public final PackageManager packageManager;
    public final Object executor;

    public AppResolver(Context context) {
        this.packageManager = context.getPackageManager();
        this.executor = MathUtils.newExecutor(3, new AnimationEndTask(this, 0, context));
    }

    public static Intent mainIntent(String category) {
        return new Intent("android.intent.action.MAIN").addCategory(category);
    }

    /**
     * ORs flags into each listed package's value, counting an absent key as 0: a stored 0b01 with
     * flags 0b10 becomes 0b11, and a repeated package changes nothing more.
     */
    public static void addFlags(LinkedHashMap map, long flags, Collection packages) {
        for (String key : (Collection<String>) packages) {
            Long existing = (Long) map.get(key);
            map.put(key, (existing != null ? existing : 0L) | flags);
        }
    }

    public final ArrayList queryPackages(Intent filter) {
        Iterable resolves = (Iterable) DelayHelper.queryIntent(this.packageManager, filter, false, true, 2);
        ArrayList packages = new ArrayList();

        // Matches keep their returned order, and a package with several matching activities is
        // added once per match.
        for (ResolveInfo info : (Iterable<ResolveInfo>) resolves) {
            ActivityInfo activityInfo = info.activityInfo;
            String packageName = (activityInfo != null ? activityInfo.packageName : null);
            if (packageName != null) {
                packages.add(packageName);
            }
        }

        return packages;
    }
}
