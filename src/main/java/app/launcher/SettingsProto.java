/*
 * Protobuf-lite message holding an optional int and a one-of value that is either a section or an
 * entry; the static setters write fields directly and dynamicMethod serves schema, instances and
 * builders to the runtime.
 */
package app.launcher;

public final class SettingsProto
extends ProtoLiteBase {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int flags;
    private Object value;
    private int intValue;
    /**
     * 0 means no one-of value is set; 2 marks a section and 3 an entry.
     */
    private int valueCase = 0;

    static {
        SettingsProto cg;
        DEFAULT_INSTANCE = cg = new SettingsProto();
        ProtoLiteBase.registerDefaultInstance(SettingsProto.class, cg);
    }

    public static void setEntry(SettingsProto cg, SettingsEntry settingsEntry) {
        cg.value = settingsEntry;
        cg.valueCase = 3;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static void setIntValue(SettingsProto cg, int n2) {
        // Stores one less than the argument, so setIntValue(cg, 3) stores 2, and marks the field
        // present in bit 0 of flags.
        cg.intValue = n2 - 1;
        cg.flags |= 1;
    }

    public static void setSection(SettingsProto cg, ProtoFieldBuilder protoFieldBuilder) {
        cg.value = protoFieldBuilder;
        cg.valueCase = 2;
    }

    @Override
    public final Object dynamicMethod(int n) {
        // Method ids map as: 1 gives the byte 1, 3 the message info, 4 a new message, 5 a new
        // builder, 6 the default instance; any other id returns null.
        int n2 = n - 1;
        if (n2 != 0) {
            n = 2;
            if (n2 != n) {
                n = 3;
                if (n2 != n) {
                    n = 4;
                    if (n2 != n) {
                        n = 5;
                        if (n2 != n) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SettingsBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsProto();
            }
            Object[] objectArray = new Object[]{"", "", "", "", ProtoEnumVerifiers.intValueVerifier, ProtoFieldBuilder.class, SettingsEntry.class, CustomIconMessage.class};
            SettingsProto cg = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(cg, "", (Object[])objectArray);
        }
        return (byte) 1;
    }
}
