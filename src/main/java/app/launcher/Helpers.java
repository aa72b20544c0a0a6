/*
 * Static helpers shared across the app: string concatenation shortcuts, paired puts into
 * insertion-ordered maps, code-to-name lookups, a protobuf size sum, a linear value mapping and
 * small dialog and registration steps. Each one is a standalone call with no shared state.
 */
package app.launcher;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class Helpers {

    /**
     * The session configures the new binding before it is returned, so callers get it already set
     * up.
     */
    public static Binding createConfigured(InjectionState state, RegistrationSession session) {
        Binding target = new Binding(state);
        session.configure(target);
        return target;
    }

    /**
     * It consumes one element and returns the exception rather than throwing it, so the caller
     * must throw it. Because getClass is called on that element, a null element raises a
     * NullPointerException instead.
     */
    public static ClassCastException castFailure(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static String concat(String s, String s1) {
        return new StringBuilder(s).append(s1).toString();
    }

    public static String concat4(String s, String s1, String s2, String s3) {
        return new StringBuilder(s).append(s1).append(s2).append(s3).toString();
    }

    public static StringBuilder appendMixed(int i, int i1, String s, String s1, String s2) {
        return new StringBuilder(s)
                .append(i)
                .append(s1)
                .append(i1)
                .append(s2);
    }

    /**
     * Codes 1 to 6 map to network type names; 0, negative values or anything above 6 give the
     * literal string "null".
     */
    public static String networkTypeName(int i) {
        switch (i) {
            case 1: return "NOT_REQUIRED";
            case 2: return "CONNECTED";
            case 3: return "UNMETERED";
            case 4: return "NOT_ROAMING";
            case 5: return "METERED";
            case 6: return "TEMPORARILY_UNMETERED";
            default: return "null";
        }
    }

    public static String jsonTokenName(int i) {
        switch (i) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }

    /**
     * For example, value 5, inMin 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float mapRange(float value, float inMin, float scale, float offset) {
        return (value - inMin) * scale + offset;
    }

    public static void logMessage(String s, int i) {
        AnimationReset.log(new StringBuilder(s).append(i).toString());
    }

    /**
     * For example, "a" hashes to 97, so ("a", 1, 2) gives (97 + 1) * 2 = 196. A large result wraps
     * around as int arithmetic.
     */
    public static int combineHash(String s, int i, int i2) {
        return (s.hashCode() + i) * i2;
    }

    /**
     * The int is boxed on insertion; if s and s1 are equal keys, the second put replaces the first
     * value.
     */
    public static void putPair(int i, LinkedHashMap map, String s, String s1, Integer integer) {
        map.put(s, i);
        map.put(s1, integer);
    }

    public static String concatWithInt(String s, int i, String s2) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(i);
        return sb.append(s2).toString();
    }

    /**
     * A null target returns quietly, while any non-null target throws ClassCastException.
     */
    public static void requireNull(Object target) {
        if (target == null) {
            return;
        }
        throw new ClassCastException();
    }

    public static void putIntegerAndInt(LinkedHashMap map, String s, Integer integer, int i, String s2) {
        map.put(s, integer);
        map.put(s2, i);
    }

    /** total plus a length-delimited field of length bytes: its tag, the varint of its length and the bytes. */
    public static int accumulateSize(int length, int bytes, int tagSize, int total) {
        // For example, length 300 needs a 2-byte varint, so with bytes 300, tagSize 1 and total 10
        // the result is 2 + 300 + 1 + 10 = 313.
        return androidx.datastore.preferences.protobuf.CodedOutputStream.computeUInt32SizeNoTag(length) + bytes + tagSize + total;
    }

    public static int sumInts(int i, int i1, int i2, int i3) {
        // Only the first operand passes through the IntCodec conversion; the other three are added
        // as they are, with int overflow wrapping.
        int sum = IntCodec.toUnsigned(i);
        sum += i1;
        sum += i2;
        return sum + i3;
    }

    /**
     * The boxed value stored under s1 is also returned to the caller.
     */
    public static Integer putBoxed(int i, LinkedHashMap map, String s, String s1, Integer integer) {
        map.put(s, integer);
        Integer boxed = Integer.valueOf(i);
        map.put(s1, boxed);
        return boxed;
    }

    public static void appendEach(StringBuilder sb, String s, String s2, String s3, String s4) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /**
     * Values 1 to 4 come back unchanged; any other value runs throw null, which raises a
     * NullPointerException.
     */
    public static int clampToState(int i) {
        switch (i) {
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
            case 4: return 4;
            default: throw null;
        }
    }

    /**
     * The mapping is identical to jsonTokenName's, with "null" for unknown codes.
     */
    public static String jsonTokenTypeName(int i) {
        switch (i) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }

    /**
     * The title text goes into the controller, and the message text is returned for the caller to
     * place.
     */
    public static CharSequence applyText(Context context, int titleRes, DialogHost2 controller, int messageRes) {
        CharSequence message = context.getText(titleRes);
        controller.setText(message);
        return context.getText(messageRes);
    }

    public static void putIntPair(int i, LinkedHashMap map, String s, int i2, String s2) {
        map.put(s, i);
        Integer boxed = Integer.valueOf(i2);
        map.put(s2, boxed);
    }

    /**
     * pkj is registered in the container, but the returned entry is a new one built only from s.
     */
    public static LicenseEntry createWith(Container t, LicenseEntry pkj, String s) {
        t.register(pkj);
        LicenseEntry entry = new LicenseEntry(s);
        return entry;
    }
}
