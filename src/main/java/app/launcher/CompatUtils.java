/*
 * Static helpers that wrap platform and library calls: a comparator-ordered priority queue, a
 * stream Collector built from its parts, a wallpaper set from an in-memory stream, spliterators
 * over two collection types, and the ICU UTC time zone. The methods share no state and can be
 * called in any order.
 */
package app.launcher;

import android.app.WallpaperManager;
import android.icu.util.TimeZone;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Collector;

public abstract class CompatUtils {
   
    /**
     * 优先队列
     */
    @NonNull
    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        // A null comparator makes the queue fall back to natural ordering, so its elements must
        // then be Comparable.
        return new PriorityQueue(comparator);
    }

    public static void newCollector(
        CollectorSupplier supplier,
        CollectorAccumulator accumulator,
        CollectionMerger combiner,
        CollectorFinisher finisher,
        Collector.Characteristics[] characteristics
        ) {
        Collector.of(supplier,accumulator,combiner,finisher,characteristics);
    }

    public static void setWallpaperStream(
        @NonNull WallpaperManager target,
        @NonNull ByteArrayInputStream stream,
        int which)
            throws IOException
    {
        // A null crop hint uses the whole image, true allows backup, and which picks the system
        // and/or lock wallpaper flags.
        target.setStream(stream,null,true,which);
    }

    @NonNull
    public static Spliterator toSpliterator(EntryCollection target) {
        // These flags are promised, not checked: callers must not pass null elements or change the
        // source while iterating. Spliterators adds SIZED and SUBSIZED itself.
        return Spliterators.spliterator(
               target.entries,
               Spliterator.ORDERED | Spliterator.NONNULL |
               Spliterator.IMMUTABLE);
    }
    
    @NonNull
    public static Spliterator toSpliterator(ValueCollection target) {
        return Spliterators.spliterator(target,
                Spliterator.ORDERED | Spliterator.NONNULL |
                        Spliterator.IMMUTABLE);
    }

    public static void newCollectorCopy(
        CollectorSupplier supplier,
        CollectorAccumulator accumulator,
        CollectionMerger combiner,
        CollectorFinisher finisher,
        Collector.Characteristics[] characteristics
        ) {
         Collector.of(supplier,accumulator,combiner,finisher,characteristics);
    }

    public static @NonNull TimeZone utcTimeZone() { 
        return TimeZone.getTimeZone("UTC");
    }

}
