/*
 * Holds a message with label, description, timestamp, weight, score and a list of items. Static
 * setters write a value together with its presence bit in bitField0 (label 1, description 2,
 * timestamp 4, weight 8, score 0x10), and clear methods reset both; the has methods read those
 * bits, so a field set to its default value still counts as present. The items list starts as a
 * shared empty list and is copied into a mutable one before the first change. dynamicMethod
 * supplies new instances, builders, the default instance and a lazily created parser.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class LiteMessage extends BaseMessage {
	/**
	 * Assigned once by the double-checked block in dynamicMethod; volatile makes the fully built
	 * parser visible to other threads.
	 */
	private static volatile PlaceholderMarker PARSER;
	private static final LiteMessage DEFAULT_INSTANCE;

	static {
		LiteMessage liteMessage = new LiteMessage();
		DEFAULT_INSTANCE = liteMessage;
		BaseMessage.registerDefaultInstance(LiteMessage.class, liteMessage);
	}

	private long timestamp;
	private float weight;
	private double score;
	private int bitField0;
	private String label = "";
	private MessageList items = MessageArrayList.EMPTY_LIST;
	private String description = "";

	public static void setDescription(LiteMessage message, String description) {
		// Throws NullPointerException on a null description before the bit or the field is
		// touched.
		description.getClass();
		message.bitField0 |= 2;
		message.description = description;
	}

	public static void clearDescription(LiteMessage message) {
		message.bitField0 &= ~2;
		// Drops the presence bit and restores the default instance's value, so hasDescription()
		// turns false.
		message.description = DEFAULT_INSTANCE.description;
	}

	public static void clearTimestamp(LiteMessage message) {
		message.bitField0 &= ~4;
		message.timestamp = 0L;
	}

	public static void addAllItems(LiteMessage message, ArrayList list) {
		MessageList items = message.items;
		// a shared immutable list is copied before it is changed
		if (!((AbstractMessageList) items).isMutable) {
			// The copy is sized at twice the current count, e.g. 3 items give a copy sized for 6.
			message.items = items.mutableCopyWithCapacity(items.size() << 1);
		}
		MessageListUtils.addAll(list, message.items);
	}

	public static void addItem(LiteMessage message, LiteMessage item) {
		MessageList items = message.items;
		if (!((AbstractMessageList) items).isMutable) {
			message.items = items.mutableCopyWithCapacity(items.size() << 1);
		}
		message.items.add(item);
	}

	public static void setTimestamp(LiteMessage message, long timestamp) {
		message.bitField0 |= 4;
		message.timestamp = timestamp;
	}

	public static void setLabel(LiteMessage message, String label) {
		label.getClass();
		message.bitField0 |= 1;
		message.label = label;
	}

	public static LiteMessageBuilder newBuilder() {
		return (LiteMessageBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static void setScore(LiteMessage message, double score) {
		message.bitField0 |= 0x10;
		message.score = score;
	}

	public static void clearItems(LiteMessage message) {
		// Puts the shared empty list back rather than clearing in place, so the next add copies
		// again; items keep no presence bit.
		message.items = MessageArrayList.EMPTY_LIST;
	}

	public static void clearScore(LiteMessage message) {
		message.bitField0 &= ~0x10;
		message.score = 0.0;
	}

	public final long getTimestamp() {
		return timestamp;
	}

	public final boolean hasTimestamp() {
		return (bitField0 & 4) != 0;
	}

	public final int getItemsCount() {
		return items.size();
	}

	public final float getWeight() {
		return weight;
	}

	public final String getDescription() {
		return description;
	}

	public final boolean hasLabel() {
		return (bitField0 & 1) != 0;
	}

	public final double getScore() {
		return score;
	}

	public final boolean hasWeight() {
		return (bitField0 & 8) != 0;
	}

	public final boolean hasDescription() {
		return (bitField0 & 2) != 0;
	}

	public final String getLabel() {
		return label;
	}

	public final boolean hasScore() {
		return (bitField0 & 0x10) != 0;
	}

	public final List getItemsList() {
		return items;
	}

	@Override
	public final Object dynamicMethod(int i) {
		// maps the method kind to its ordinal
		switch (DynamicMethodTable.indices[i - 1]) {
			case 1:
				return new LiteMessage();
			case 2:
				return new LiteMessageBuilder(DEFAULT_INSTANCE);
			case 3:
				return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", LiteMessage.class});
			case 4:
				return DEFAULT_INSTANCE;
			case 5:
				PlaceholderMarker placeholderMarker = PARSER;
				if (placeholderMarker == null) {
					// The second null check inside the lock lets only one thread create the
					// parser.
					synchronized (LiteMessage.class) {
						placeholderMarker = PARSER;
						if (placeholderMarker == null) {
							placeholderMarker = new ValueSource(26);
							PARSER = placeholderMarker;
						}
					}
				}
				return placeholderMarker;
			case 6:
				return (byte) 1;
			case 7:
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}
}
