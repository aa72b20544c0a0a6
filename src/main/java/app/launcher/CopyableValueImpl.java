package app.launcher;

public final class CopyableValueImpl extends CopyableValue {

    public CopyableValueImpl() {
    }

    public CopyableValueImpl(CopyableValue other) {
        super(other); // Appel du constructeur de copie de la classe parente
    }
}
