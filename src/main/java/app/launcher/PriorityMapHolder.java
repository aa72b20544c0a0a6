package app.launcher;

public abstract class PriorityMapHolder {
    // Maps Priority ordinals to the case numbers of switch statements over it.
    public static final int[] $SwitchMap$app$launcher$Priority;

    static {
        int[] map = new int[Priority.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$launcher$Priority = map;
    }
}
