/*
 * Runtime-retained annotation naming a Class, with a nullSafe flag that defaults to true.
 */
package app.launcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeBinding {
    boolean nullSafe() default true;

    Class value();
}
