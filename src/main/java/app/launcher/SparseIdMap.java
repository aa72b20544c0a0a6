/*
 * Fills a fixed map of 18 int keys to int values when the class loads, read through the shared
 * idMap; for example, key 0 gives 1 and key 11 gives 2.
 */
package app.launcher;

import android.util.SparseIntArray;

public abstract class SparseIdMap {
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.append(0, 1);
        idMap.append(11, 2);
        idMap.append(7, 4);
        idMap.append(8, 5);
        idMap.append(9, 6);
        idMap.append(1, 19);
        idMap.append(2, 20);
        idMap.append(5, 7);
        idMap.append(18, 8);
        idMap.append(17, 9);
        idMap.append(15, 10);
        idMap.append(13, 12);
        idMap.append(12, 13);
        idMap.append(6, 14);
        idMap.append(3, 15);
        idMap.append(4, 16);
        idMap.append(10, 17);
        idMap.append(14, 18);
    }
}
