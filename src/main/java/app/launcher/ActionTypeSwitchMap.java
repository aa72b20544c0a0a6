package app.launcher;

/**
 * The switch map javac makes for the switches over ActionType2 of the app options: the case number of each
 * constant, by ordinal (0 for the constants no case names). The media toggle is case 14.
 */
public final class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$app$launcher$ActionType2 = new int[ActionType2.values().length];
    public static final int[] INDICES = $SwitchMap$app$launcher$ActionType2;

    static {
        $SwitchMap$app$launcher$ActionType2[ActionType2.MEDIA.ordinal()] = 14;
    }

    private ActionTypeSwitchMap() {
    }
}
