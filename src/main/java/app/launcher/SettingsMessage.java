/*
 * Protobuf-lite message with seven boolean flags. Each static setter stores a value and marks that
 * field as present in bitField0, and the getters return the stored value, which defaults to false.
 * dynamicMethod maps an operation code through DynamicMethodTable to a new instance, a builder,
 * message info, the shared default instance or a lazily created parser.
 */
package app.launcher;

public final class SettingsMessage extends ProtoLiteBase {
    private static final SettingsMessage defaultInstance;
    /**
     * volatile is needed so that the double-checked creation in dynamicMethod publishes a fully
     * built parser to other threads.
     */
    private static volatile PlaceholderMarker parser;
    /**
     * Presence bits: enabled 1, selected 2, visible 4, active 8, pinned 16, locked 32, animated
     * 64.
     */
    private int bitField0;
    private boolean enabled = false;
    private boolean selected = false;
    private boolean visible = false;
    private boolean active = false;
    private boolean pinned = false;
    private boolean locked = false;
    private boolean animated = false;

    static {
        // The default instance is created and registered once, when the class loads, so
        // getDefaultInstance and newBuilder can rely on it.
        SettingsMessage settingsMessage = new SettingsMessage();
        defaultInstance = settingsMessage;
        ProtoLiteBase.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static void setVisible(SettingsMessage settingsMessage, boolean visible) {
        // The bit is set even when the value is false; starting from 0, setVisible(m, false)
        // leaves bitField0 at 4, so presence is tracked apart from the value.
        settingsMessage.bitField0 |= 4;
        settingsMessage.visible = visible;
    }

    public static void setSelected(SettingsMessage settingsMessage, boolean selected) {
        settingsMessage.bitField0 |= 2;
        settingsMessage.selected = selected;
    }

    public static void setAnimated(SettingsMessage settingsMessage, boolean animated) {
        settingsMessage.bitField0 |= 64;
        settingsMessage.animated = animated;
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setPinned(SettingsMessage settingsMessage, boolean pinned) {
        settingsMessage.bitField0 |= 16;
        settingsMessage.pinned = pinned;
    }

    public static void setEnabled(SettingsMessage settingsMessage, boolean enabled) {
        settingsMessage.bitField0 |= 1;
        settingsMessage.enabled = enabled;
    }

    public static void setLocked(SettingsMessage settingsMessage, boolean locked) {
        settingsMessage.bitField0 |= 32;
        settingsMessage.locked = locked;
    }

    public static void setActive(SettingsMessage settingsMessage, boolean active) {
        settingsMessage.bitField0 |= 8;
        settingsMessage.active = active;
    }

    public static ApiExceptionImpl newBuilder() {
        // Builders are derived from the shared default instance.
        return (ApiExceptionImpl) defaultInstance.createBuilder();
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final boolean getAnimated() {
        return this.animated;
    }

    public final boolean getPinned() {
        return this.pinned;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The incoming code is shifted down by one before the lookup, so a code below 1 causes an
        // ArrayIndexOutOfBoundsException.
        switch (DynamicMethodTable.indices[i - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new ApiExceptionImpl(defaultInstance);
            case 3:
                return new ProtoMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                PlaceholderMarker placeholderMarker = parser;
                if (placeholderMarker == null) {
                    synchronized (SettingsMessage.class) {
                        // The second read inside the lock stops two threads from each creating and
                        // storing their own parser.
                        placeholderMarker = parser;
                        if (placeholderMarker == null) {
                            placeholderMarker = new ValueSource(26);
                            parser = placeholderMarker;
                        }
                    }
                }
                return placeholderMarker;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                // Codes that map outside 1 to 7 are rejected.
                throw new UnsupportedOperationException();
        }
    }
}
