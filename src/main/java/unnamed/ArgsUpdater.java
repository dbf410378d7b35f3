/*
 * Coroutine body that looks up a PathState by key in the captured map and opens the SheetState2
 * with that path's arguments. It stores the args in argsState and then sets visibleState to true.
 * It never suspends, so invoke completes it in a single call to invokeSuspend.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.Map;

public final class ArgsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetState2 this$0;
    public final Map $args;
    public final String $key;

    public ArgsUpdater(SheetState2 sheetState2, Map map, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sheetState2;
        this.$args = map;
        this.$key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ArgsUpdater(this.this$0, this.$args, this.$key, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArgsUpdater argsUpdater = (ArgsUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        argsUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The key must map to a non-null value; otherwise checkNotNull throws before either sheet
        // state is written.
        Object obj2 = this.$args.get(this.$key);
        Intrinsics.checkNotNull(obj2);
        PathState pathState = (PathState) obj2;
        SheetState2 sheetState2 = this.this$0;
        sheetState2.getClass();
        Map args = pathState.args;
        Intrinsics.checkNotNullParameter(args, "args");
        sheetState2.argsState.setValue(args);
        Boolean bool = Boolean.TRUE;
        // visibleState is only ever set to true here; nothing in this body hides the sheet.
        sheetState2.visibleState.setValue(bool);
        return Unit.INSTANCE;
    }
}
