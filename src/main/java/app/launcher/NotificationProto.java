/*
 * Protobuf-lite message class holding an int flags, a string label and a bit field. A single
 * default instance is created and registered when the class loads. dynamicMethod answers the
 * runtime's numbered requests from that instance.
 */
package app.launcher;

public final class NotificationProto extends ProtoLiteBase{

	private static final app.launcher.NotificationProto DEFAULT_INSTANCE;

	private int flags;

	private java.lang.String label = "";

	private int bitField;

	static {
		DEFAULT_INSTANCE = new app.launcher.NotificationProto();
		ProtoLiteBase.registerDefaultInstance(app.launcher.NotificationProto.class, DEFAULT_INSTANCE);
	}

	@Override
	public final java.lang.Object dynamicMethod(int method){
		final int method_0 = method;
		// Requests are numbered from 1. For example, method 4 maps to case 3 and returns a fresh
		// instance. Method 2 and any number not listed fall to default and return null.
		switch (method_0 - 1){
			case 0 :
				return (byte) 1;
			case 2 :
				return new app.launcher.ProtoSchema(DEFAULT_INSTANCE, "", new java.lang.Object[] {
							"",
							"",
							app.launcher.ValueVerifier.INSTANCE,
							""
						});
			case 3 :
				return new app.launcher.NotificationProto();
			case 4 :
				return new app.launcher.ApiExceptionImpl(DEFAULT_INSTANCE);
			case 5 :
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}
}
