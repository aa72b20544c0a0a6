package app.launcher;

public final class SlotRecord {
   public final PendingResult payload;
   public final ActivityLauncher2 entry;
   public final int code;

   public SlotRecord(int code,
         ActivityLauncher2 entry,
         PendingResult payload) {
      this.code = code;
      this.entry = entry;
      this.payload = payload;
   }
}
