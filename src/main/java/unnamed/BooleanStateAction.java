/*
 * A single no-argument action over a MutableState whose behaviour is chosen by index. Indexes 0,
 * 1, 4, 5, 9 and 10 store false, 2, 3 and 11 store true, and 7 and 8 flip the stored Boolean.
 * Index 6 writes nothing; it builds a TransitionState from the current value, and all other
 * indexes store an empty String. Every case except 6 returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class BooleanStateAction implements NodeFactory {
   public final int index;
   public final MutableState state;

   public BooleanStateAction(MutableState state, int index) {
      this.index = index;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0: {
            Boolean value = Boolean.FALSE;
            this.state.setValue(value);
            return Unit.INSTANCE;
         }
         case 1: {
            Boolean value = Boolean.FALSE;
            this.state.setValue(value);
            return Unit.INSTANCE;
         }
         case 2: {
            Boolean value = Boolean.TRUE;
            this.state.setValue(value);
            return Unit.INSTANCE;
         }
         case 3: {
            Boolean value = Boolean.TRUE;
            this.state.setValue(value);
            return Unit.INSTANCE;
         }
         case 4:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 5:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 6:
            // Reads the state twice and passes the negated value for both flags, with transparent
            // for both colours. For example, a state of true gives false, false.
            return new TransitionState(WalletJava.transparentColor(), WalletJava.transparentColor(), !((Boolean)this.state.getValue()).booleanValue(), !((Boolean)this.state.getValue()).booleanValue());
         case 7: {
            // The cast and unboxing throw if the state holds null or a non-Boolean, such as after
            // the default case has stored a String.
            Boolean current = (Boolean)this.state.getValue();
            this.state.setValue(Boolean.valueOf(!current));
            return Unit.INSTANCE;
         }
         case 8: {
            Boolean current = (Boolean)this.state.getValue();
            this.state.setValue(Boolean.valueOf(!current));
            return Unit.INSTANCE;
         }
         case 9: {
            Boolean value = Boolean.FALSE;
            this.state.setValue(value);
            return Unit.INSTANCE;
         }
         case 10: {
            Boolean value = Boolean.FALSE;
            this.state.setValue(value);
            return Unit.INSTANCE;
         }
         case 11: {
            Boolean value = Boolean.TRUE;
            this.state.setValue(value);
            return Unit.INSTANCE;
         }
         default:
            // Stores a String, not a Boolean, so a state shared with the Boolean cases would then
            // make 6, 7 and 8 throw.
            this.state.setValue("");
            return Unit.INSTANCE;
      }
   }
}
