/*
 * Holds a fixed table that maps nineteen integer keys to integer values. It is filled once when
 * the class loads and shared through the static field.
 */
package app.launcher;

import android.util.SparseIntArray;

public abstract class KeyMap {
    /**
     * A key that was never appended, such as 16, reads back as 0 from get.
     */
    public static final SparseIntArray keyMap = new SparseIntArray();

    static {
        keyMap.append(0, 1);
        keyMap.append(9, 2);
        keyMap.append(5, 4);
        keyMap.append(6, 5);
        keyMap.append(7, 6);
        keyMap.append(3, 7);
        keyMap.append(15, 8);
        keyMap.append(14, 9);
        keyMap.append(13, 10);
        keyMap.append(11, 12);
        keyMap.append(10, 13);
        keyMap.append(4, 14);
        keyMap.append(1, 15);
        keyMap.append(2, 16);
        keyMap.append(8, 17);
        keyMap.append(12, 18);
        keyMap.append(18, 20);
        keyMap.append(17, 21);
        keyMap.append(20, 19);
    }
}
