/*
 * Static helpers that share no state, so each can be called on its own. They cover small int-code
 * lookups (state names, item-type names, work tags and a shift-by-one table), bit masks and flag
 * combining, string builders, thin pass-throughs to readers, sessions and digesters, and view
 * measurement. measureViewSpec calls computeMeasureSpec once for width and, only if that gives a
 * spec, once for height. updateViewVisibility applies a state code to a view by detaching,
 * attaching, hiding or showing it.
 */
package app.launcher;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

public abstract class FragmentUtils {
    /**
     * The code is first mapped through CommonHelpers.minusOne. A mapped 0 detaches the view, 1
     * attaches it if needed and makes it VISIBLE (0), 2 sets GONE (8), 3 sets INVISIBLE (4), and
     * any other value changes nothing.
     */
    public static final void updateViewVisibility(int i, View view, ViewGroup viewGroup) {
        int i2 = CommonHelpers.minusOne(i);
        ViewGroup viewGroup2 = null;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 == 3) {
                        if (Log.isLoggable("FragmentManager", 2)) {
                            view.toString();
                        }
                        view.setVisibility(4);
                    }
                    return;
                }
                if (Log.isLoggable("FragmentManager", 2)) {
                    view.toString();
                }
                view.setVisibility(8);
                return;
            }
            if (Log.isLoggable("FragmentManager", 2)) {
                view.toString();
            }
            // Attach the view to the container when it has no parent yet
            if (!(view.getParent() instanceof ViewGroup)) {
                if (Log.isLoggable("FragmentManager", 2)) {
                    view.toString();
                    viewGroup.toString();
                }
                // A null parent also fails the instanceof test, so a detached view is added here;
                // viewGroup must be non-null on this path.
                viewGroup.addView(view);
            }
            view.setVisibility(0);
            return;
        }
        // Removal happens only when the current parent is a ViewGroup; otherwise the view is left
        // as it is.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            viewGroup2 = (ViewGroup) parent;
        }
        if (viewGroup2 != null) {
            if (Log.isLoggable("FragmentManager", 2)) {
                view.toString();
                viewGroup2.toString();
            }
            viewGroup2.removeView(view);
        }
    }

    /**
     * Shifts codes 0 to 4 up by one (for example 2 returns 3); any other input returns 0.
     * ordinalFromCode and codeFromIndex return the same values.
     */
    public static int indexFromCode(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        return 4;
                    }
                    if (i == 4) {
                        return 5;
                    }
                    return 0;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Bit 128 is always set whatever the inputs, for example 1, 2, 4 and 8 give 15 | 128 = 143.
     */
    public static int combineFlags(int i, int i2, int i3, int i4) {
        return i | i2 | i3 | 128 | i4;
    }

    /**
     * The map entry for str is replaced if it already exists. The returned set is new, empty,
     * sized by i and not stored anywhere, and a negative i makes the HashSet constructor throw.
     */
    public static HashSet putAndCreateSet(HashMap hashMap, String str, ValueHolder valueHolder, int i) {
        hashMap.put(str, valueHolder);
        return new HashSet(i);
    }

    /**
     * Codes 1 to 6 give their state names; any other code gives the four-letter text "null", not a
     * null reference.
     */
    public static String stateName(int i) {
        switch (i) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }

    /**
     * Keeps only the 128 and 256 bits (384 = 128 + 256), for example 511 gives 384 and 127 gives
     * 0.
     */
    public static int getBackoffBits(int i) {
        return i & 384;
    }

    /**
     * Returns 64 when that bit is set, otherwise 0.
     */
    public static int maskBit6(int i) {
        return i & 64;
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending.
     */
    public static StringBuilder buildMessage(String str, int i, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb;
    }

    /**
     * Same names as stateName, but an unknown code runs throw null, which raises
     * NullPointerException.
     */
    public static String stateNameOrThrow(int i) {
        switch (i) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                throw null;
        }
    }

    /**
     * Appends to the caller's builder, so the text and separator stay in sb after the returned
     * snapshot is taken.
     */
    public static String appendWithSeparator(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendLong(String str, long j) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j);
        return sb.toString();
    }

    /**
     * Returns whatever reader.read returns, unchanged, and lets its IOException propagate.
     */
    public static int invokeLoad(Reader reader, ByteSink byteSink, int i, boolean z) throws IOException {
        return reader.read(byteSink, i, z);
    }

    /**
     * The session is opened, started and committed in that order before it is returned.
     */
    public static Session createPrepared(ServiceContext serviceContext) {
        Session openSession = serviceContext.openSession();
        openSession.start();
        openSession.commit();
        return openSession;
    }

    /**
     * -2 is LayoutParams.WRAP_CONTENT and gives UNSPECIFIED. Otherwise the layout size minus
     * padding is tried first, then the current size minus padding. For example -1, 300 and 20 give
     * -21, then 280, so FixedSpec(280); a result of zero or less in both cases gives null.
     */
    public static SizeSpec computeMeasureSpec(int i, int i2, int i3) {
        if (i == -2) {
            return SpecMode.UNSPECIFIED;
        }
        int i4 = i - i3;
        if (i4 > 0) {
            return new FixedSpec(i4);
        }
        int i5 = i2 - i3;
        if (i5 > 0) {
            return new FixedSpec(i5);
        }
        return null;
    }

    /**
     * Looks only at the low three bits, for example 11 gives 3, which is retained only when z is
     * true; 4 is always retained.
     */
    public static boolean shouldRetain(int i, boolean z) {
        int i2 = i & 7;
        return i2 == 4 || (z && i2 == 3);
    }

    public static int ordinalFromCode(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        return 4;
                    }
                    if (i == 4) {
                        return 5;
                    }
                    return 0;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Wraps the root scope taken from the helper's scope registry in an Injector.
     */
    public static Injector resolveScope(SecretCommandHelper secretCommandHelper) {
        return Injector.of(secretCommandHelper.getKoin().getScopeRegistry().getRootScope());
    }

    public static String appendInt(String str, int i) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        return sb.toString();
    }

    /**
     * Always passes 0 as the third scheduling argument.
     */
    public static void scheduleLoad(Reader reader, Request request, int i) {
        reader.schedule(request, i, 0);
    }

    public static int codeFromIndex(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        return 4;
                    }
                    if (i == 4) {
                        return 5;
                    }
                    return 0;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Uses integer division, so 10, 3, 4, 1 and 5 give 30 / 4 = 7, plus 1 = 8, and max(8, 5) = 8.
     * An i3 of 0 throws ArithmeticException, and i * i2 can overflow int.
     */
    public static int computeClampedSize(int i, int i2, int i3, int i4, int i5) {
        return Math.max((((i * i2) / i3) + i4) - 0, i5);
    }

    /**
     * 1, 2 and 3 give the header, categories and footer names; anything else gives the text
     * "null".
     */
    public static String itemTypeName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return "null";
                }
                return "FOOTER";
            }
            return "CATEGORIES";
        }
        return "HEADER";
    }

    /**
     * Feeds bytes 0 to i-1 to the digester with default options, and builds the result from
     * whatever the builder holds once update returns.
     */
    public static DigestResult digestBytes(Digester digester, byte[] bArr, int i) {
        ByteBuilder builder = EventList.newBuilder();
        digester.update(bArr, 0, i, UpdateOptions.DEFAULT, new SyncTimeout(1, builder));
        return new DigestResult(builder.finish());
    }

    /**
     * Each Part is appended through its toString, and a null Part appends "null".
     */
    public static String concatPair(String str, Part part, String str2, Part part2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(part);
        sb.append(str2);
        sb.append(part2);
        return sb.toString();
    }

    /**
     * Matches the codes that stateName calls SUCCEEDED, FAILED and CANCELLED.
     */
    public static final boolean isTerminalState(int i) {
        return i == 3 || i == 4 || i == 6;
    }

    /**
     * Codes 1 to 5 map to fixed work tag strings, and any other code throws NullPointerException
     * through throw null.
     */
    public static String workTagName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        return "NiagaraldUserDataRefreshWork.Periodically";
                    }
                    if (i == 5) {
                        return "FirebaseTokenRefreshWork.OneTime";
                    }
                    throw null;
                }
                return "UsageReportUploadWork.OneTime";
            }
            return "UsageReportUploadWork.Weekly";
        }
        return "CustomIconUploadWork.OneTime";
    }

    /**
     * Width is worked out first and height only if width gives a spec. Padding is subtracted only
     * when fillParent is set. Missing layout params count as -1, so a view with no params and
     * width 0 gives null.
     */
    public static Size2 measureViewSpec(MeasureRequest measureRequest) {
        ViewGroup.LayoutParams layoutParams = measureRequest.view.getLayoutParams();
        int i = -1;
        int i2 = layoutParams != null ? layoutParams.width : -1;
        View view = measureRequest.view;
        int width = view.getWidth();
        boolean z = measureRequest.fillParent;
        int i3 = 0;
        SizeSpec computeMeasureSpec = computeMeasureSpec(i2, width, z ? view.getPaddingRight() + view.getPaddingLeft() : 0);
        if (computeMeasureSpec == null) {
            return null;
        }
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        if (layoutParams2 != null) {
            i = layoutParams2.height;
        }
        int height = view.getHeight();
        if (z) {
            i3 = view.getPaddingBottom() + view.getPaddingTop();
        }
        SizeSpec computeMeasureSpec2 = computeMeasureSpec(i, height, i3);
        if (computeMeasureSpec2 == null) {
            return null;
        }
        return new Size2(computeMeasureSpec, computeMeasureSpec2);
    }
}
