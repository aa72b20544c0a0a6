/*
 * Describes one message record with strings, scalars, five repeated lists and nested messages,
 * served to the generic runtime through dynamicMethod. One default instance is built and
 * registered when the class loads, and newBuilder, the parser and the descriptor all start from
 * it. Repeated lists share one empty list until a write copies them, and getSettings and getHeader
 * return default instances instead of null.
 */
package app.launcher;

import java.util.List;

// Protocol buffer message class
public final class ResultsMessage extends ProtoLiteBase {

    private static final ResultsMessage DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod case 5; volatile, so a thread that reads it as non-null
     * without the lock also sees a fully built object.
     */
    private static volatile PlaceholderMarker PARSER;

    static {
        // The constructor runs the instance initializer first, so the registered default already
        // holds the shared empty lists.
        DEFAULT_INSTANCE = new ResultsMessage();
        ProtoMessage.registerDefaultInstance(ResultsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Presence bits: hasName tests 0x1, hasSource 0x2, hasCount 0x80 and hasEnabledFlag 0x200; no
     * code in this class sets them.
     */
    private int bitFlags;
    private String name = "";
    private MessageList prefix;
    private MessageList items;
    private int count;
    private MessageList itemsExtra;
    private String source = "";
    private long timestamp;
    private MessageList tags;
    private MessageList suffix;
    private boolean enabled;
    private HeaderMessage header;
    private String label = "";
    private String note = "";
    private DetailsMessage details;
    private SettingsMessage settings;
    private OptionsMessage options;
    private ExtrasMessage extras;

    {
        // All five repeated fields point at one shared list object, so none of them may be written
        // in place; setItem copies before it writes and clearItemsExtra restores this list.
        MessageList emptyList = MessageArrayList.EMPTY;
        this.prefix  = emptyList;
        this.items = emptyList;
        this.itemsExtra = emptyList;
        this.tags = emptyList;
        this.suffix = emptyList;
    }

    public static ResultsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ResultsMessageBuilder newBuilder() {
        return (ResultsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setItem(ResultsMessage resultsMessage, int i, ResultItem resultItem) {
        MessageList list = resultsMessage.items;
        // Copy-on-write: a list that is not mutable is first replaced by a mutable copy sized to
        // twice its length, so 5 items give capacity 10, and a list shared with other messages is
        // never changed.
        if (!((AbstractMessageList) list).isMutable) {
            resultsMessage.items = list.mutableCopyWithCapacity(list.size() << 1);
        }
        resultsMessage.items.set(i, resultItem);
    }

    public static void clearItemsExtra(ResultsMessage resultsMessage) {
        resultsMessage.itemsExtra = MessageArrayList.EMPTY;
    }

    public final SettingsMessage getSettings() {
        SettingsMessage getsettings = this.settings;
        // An unset nested message reads back as SettingsMessage's default instance; getHeader
        // follows the same rule.
        return getsettings == null ? SettingsMessage.getDefaultInstance() : getsettings;
    }

    public final MessageList getSuffix() {
        return this.suffix;
    }

    public final List getItemsExtraList() {
        return this.itemsExtra;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasCount() {
        return (this.bitFlags & 0x80) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getTagsCount() {
        return this.tags.size();
    }

    public final boolean hasName() {
        return (this.bitFlags & 1) != 0;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final MessageList getPrefix() {
        return this.prefix;
    }

    public final boolean hasEnabledFlag() {
        return (this.bitFlags & 0x200) != 0;
    }

    public final MessageList getTags() {
        return this.tags;
    }

    public final ResultItem getItem(int i) {
        return (ResultItem) this.items.get(i);
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasSource() {
        return (this.bitFlags & 2) != 0;
    }

    public final HeaderMessage getHeader() {
        HeaderMessage header = this.header;
        if (header == null) {
            return HeaderMessage.getDefaultInstance();
        }
        return header;
    }

    @Override // ProtoMessage
    public final Object dynamicMethod(int i) {
        // i is looked up in DynamicMethodTable.indices at i - 1, so i counts from 1 and the table
        // value chooses the case; values it does not map fall to the UnsupportedOperationException
        // default.
        switch (DynamicMethodTable.indices[i - 1]) {
            case 1:
                return new ResultsMessage();
            case 2:
                return new ResultsMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", "", "", "", PrefixEntry.class, "",
                        ResultItem.class, "", ExtraItem.class, "", "", "",
                        TagEntry.class, "", SuffixEntry.class, "", "", "", "",
                        "", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the field is read once without the lock and again under
                // the class lock, so at most one parser is created even when several threads ask
                // at once.
                PlaceholderMarker PlaceholderMarker = PARSER;
                if (PlaceholderMarker == null) {
                    synchronized (ResultsMessage.class) {
                        PlaceholderMarker = PARSER;
                        if (PlaceholderMarker == null) {
                            PlaceholderMarker = new ValueSource(26);
                            PARSER = PlaceholderMarker;
                        }
                    }
                }
                return PlaceholderMarker;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
