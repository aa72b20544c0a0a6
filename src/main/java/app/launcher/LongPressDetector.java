/*
 * Holds either per-country numeric values or a host view and its long-press timeout, depending on
 * which constructor runs. The context constructor picks a country from the network country code,
 * falling back to the default locale, and fills a map from integer keys to Long values looked up
 * in six country tables. The HostView constructor instead stores two views and the system
 * long-press timeout. cancelLongPress clears the pending state and removes any queued task from
 * the view.
 */
package app.launcher;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Locale;

public final class LongPressDetector {

    public final Object view;

    public final int longPressTimeout;

    /**
     * Task queued on the view; cancelLongPress casts it to LongPressTask and nulls it after
     * removal.
     */
    public Object pendingTask;

    public boolean pending;
    /**
     * A HashMap of Long values after the context constructor, a HostView after the other one.
     */
    public final Object timeouts;

    public LongPressDetector(Context context) {
        Object appContext;
        // A null context gives a null view and skips the network lookup, so the locale country is
        // used.
        if (context == null) {
            appContext = null;
        } else {
            appContext = context.getApplicationContext();
        }

        this.view = appContext;
        int defaultTimeout = Constants3.DEFAULT_TIMEOUT;
        TelephonyManager telephony;
        String networkCountryIso;
        String country;
        if (context != null && (telephony = (TelephonyManager) context.getSystemService("phone")) != null
                && !TextUtils.isEmpty(networkCountryIso = telephony.getNetworkCountryIso())) {
            country = Capitalizer.normalize(networkCountryIso);
        } else {
            country = Capitalizer.normalize(Locale.getDefault().getCountry());
        }

        // Each of the six indexes selects an entry in one table; firstTable's entry is stored
        // under both key 2 and key 7.
        int[] indexes = CountryTables.indexesFor(country);
        HashMap map = new HashMap(8);
        // Key 0 is fixed at 1000000 whatever the country.
        map.put(0, 1000000L);
        map.put(2, (Long) CountryTables.firstTable.get(indexes[0]));
        map.put(3, (Long) CountryTables.secondTable.get(indexes[1]));
        map.put(4, (Long) CountryTables.thirdTable.get(indexes[2]));
        map.put(5, (Long) CountryTables.fourthTable.get(indexes[3]));
        map.put(10, (Long) CountryTables.fifthTable.get(indexes[4]));
        map.put(9, (Long) CountryTables.sixthTable.get(indexes[5]));
        map.put(7, (Long) CountryTables.firstTable.get(indexes[0]));
        this.timeouts = map;
        // This path uses a fixed 2000 instead of the system value the other constructor reads.
        this.longPressTimeout = 2000;
        this.pendingTask = TaskDefaults.NONE;
        this.pending = true;
    }

    public LongPressDetector(HostView view, HostView other) {
        this.view = view;
        this.timeouts = other;
        this.longPressTimeout = ViewConfiguration.getLongPressTimeout();
    }

    public void cancelLongPress() {
        this.pending = false;
        LongPressTask task = (LongPressTask) this.pendingTask;
        if (task != null) {
            ((HostView) this.view).removeCallbacks(task);
            this.pendingTask = null;
        }
    }
}
