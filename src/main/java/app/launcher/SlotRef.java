/*
 * Fixed pair of a slot container and an index, plus one static BoundedQueue that all callers
 * share.
 */
package app.launcher;

/** 单元格索引 */
public final class SlotRef {

    public final SlotContainer target;
    public final int index;
    public SlotRef(SlotContainer target, int index) {
        this.target = target;
        this.index = index;
    }

    public static final BoundedQueue DEFAULT = new BoundedQueue(25);
    
}
