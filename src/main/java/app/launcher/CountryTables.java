package app.launcher;

import java.util.Arrays;
import java.util.List;

/**
 * Initial bandwidth estimates by network type (ExoPlayer's DefaultBandwidthMeter tables, bits per second), each
 * by country group 0 (fastest) to 4. indexesFor gives a country's group per table, in the order wifi, 2G, 3G,
 * 4G, 5G-NSA, 5G-SA. The per-country assignment of the library is not carried here: every country gets the
 * middle group, the library's answer for a country it does not know.
 */
public final class CountryTables {
    public static final List<Long> firstTable = Arrays.asList(4_400_000L, 3_200_000L, 2_300_000L, 1_600_000L, 810_000L);
    public static final List<Long> secondTable = Arrays.asList(1_400_000L, 990_000L, 730_000L, 510_000L, 230_000L);
    public static final List<Long> thirdTable = Arrays.asList(2_100_000L, 1_400_000L, 1_000_000L, 890_000L, 640_000L);
    public static final List<Long> fourthTable = Arrays.asList(2_600_000L, 1_700_000L, 1_300_000L, 1_000_000L, 700_000L);
    public static final List<Long> fifthTable = Arrays.asList(5_700_000L, 3_700_000L, 2_300_000L, 1_700_000L, 990_000L);
    public static final List<Long> sixthTable = Arrays.asList(2_800_000L, 1_800_000L, 1_400_000L, 1_100_000L, 870_000L);

    private CountryTables() {
    }

    public static int[] indexesFor(String country) {
        return new int[] {2, 2, 2, 2, 2, 2};
    }
}
