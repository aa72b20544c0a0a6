package app.launcher;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** The firebase-encoders encoder of a TypeRegistry, which has no properties to write. */
public final class EncodingMapper implements ObjectEncoder<TypeRegistry> {
    public static final EncodingMapper INSTANCE = new EncodingMapper();

    @Override
    public void encode(TypeRegistry value, ObjectEncoderContext context) {
    }
}
