/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, when the class loads, and keeps
 * it in ADD_SUPPRESSED. The field stays null if no public method matches.
 */
package app.launcher;

import java.lang.reflect.Method;

public abstract class ThrowableCompat {
   public static final Method ADD_SUPPRESSED;

   static {
      Method[] methods = Throwable.class.getMethods();
      Method found = null;
      for (Method method : methods) {
         if (Objects2.equals(method.getName(), "addSuppressed")) {
            Class[] parameterTypes = method.getParameterTypes();
            Object parameterType = null;
            if (parameterTypes.length == 1) {
               parameterType = parameterTypes[0];
            }

            // A name match alone is not enough, because the method must take exactly one parameter
            // and that parameter must be Throwable.
            if (Objects2.equals(parameterType, Throwable.class)) {
               found = method;
               break;
            }
         }
      }

      ADD_SUPPRESSED = found;
      // Looks up getSuppressed; the result is not kept
      for (int i = 0; i < methods.length && !Objects2.equals(methods[i].getName(), "getSuppressed"); i++) {}
   }
}
