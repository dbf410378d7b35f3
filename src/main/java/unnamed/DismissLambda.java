/*
 * Passes a picked LocalDate to CalendarState.onDateSelected and returns Unit; every mode value
 * takes the same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;

public final class DismissLambda implements Callback {
   /**
    * A value of 0 takes the first case, and any other value takes the default case.
    */
   private final int mode;
   private final CalendarState callback;

   public DismissLambda(CalendarState callback, int mode) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      LocalDate date = (LocalDate) value;
      switch (mode) {
      case 0:
         Intrinsics.checkNotNullParameter(date, "it");
         this.callback.onDateSelected(date);
         return Unit.INSTANCE;
      default:
         Intrinsics.checkNotNullParameter(date, "it");
         this.callback.onDateSelected(date);
         return Unit.INSTANCE;
      }
   }
}
