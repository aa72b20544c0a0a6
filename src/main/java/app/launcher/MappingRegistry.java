package app.launcher;

import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;

/** firebase-encoders' EncoderConfig as an encoder configuration fills it: the encoder of each registered class. */
public final class MappingRegistry {
    public final HashMap<Class<?>, ObjectEncoder<?>> encoders = new HashMap<>();

    public final MappingRegistry register(Class<?> type, ObjectEncoder<?> encoder) {
        this.encoders.put(type, encoder);
        return this;
    }
}
