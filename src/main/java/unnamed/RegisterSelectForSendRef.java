/*
 * Function reference to BufferedChannel.registerSelectForSend, shared as one INSTANCE. invoke
 * takes the channel, a second argument that must be null, and a value that it passes to the
 * channel's v method.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferedChannel;

public final class RegisterSelectForSendRef extends LocalFunctionReference implements ColumnContent {
    public static final RegisterSelectForSendRef INSTANCE = new RegisterSelectForSendRef(3, BufferedChannel.class, "registerSelectForSend", "registerSelectForSend(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectForSendRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BufferedChannel channel = (BufferedChannel) obj;
        // Any non-null second argument throws ClassCastException before the channel is touched.
        if (obj2 != null) {
            throw new ClassCastException();
        }
        channel.v(obj3);
        return Unit.a;
    }
}
