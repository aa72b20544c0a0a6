package app.launcher;

public abstract class UnsupportedTypes {
   public static IllegalArgumentException unsupportedDataType(ValueStore store,
         Object value) {
      return new IllegalArgumentException(CommonHelpers.joinThree("Unsupported data type '",
            value.getClass().getName(), "'"));
   }

}
