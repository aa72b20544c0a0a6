/*
 * Creates but does not throw an IllegalArgumentException naming the value's class; the caller
 * throws it, and a null value fails there.
 */
package app.launcher;

import com.ezylang.evalex.data.conversion.ConverterIfc;

public abstract class UnsupportedTypes {
   public static IllegalArgumentException unsupportedDataType(ConverterIfc store,
         Object value) {
      return new IllegalArgumentException(CommonHelpers.joinThree("Unsupported data type '",
            value.getClass().getName(), "'"));
   }

}
