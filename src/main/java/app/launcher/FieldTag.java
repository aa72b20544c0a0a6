package app.launcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The protobuf field number of an encoded property (Firebase encoders' @Protobuf). */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldTag {
    int tag();
}
