package app.launcher;

public interface CountedItem extends BaseItem {
    public abstract int getCount();
}
