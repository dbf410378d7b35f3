/*
 * A zero-argument action whose kind is set by the constructor that ran. Kind 1 reads frames from a
 * FrameReader and then closes the Connection with codes that depend on how reading ended; the
 * reader is closed quietly on every exit path. Kind 0 launches a StatUpdateLambda in the
 * SpendsViewModel's viewModelScope for the selected stat and returns at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import com.bradelin.goledger.data.SpendsViewModel;

import java.io.IOException;

public final class ViewModelAction2 implements NodeFactory {
    public final int kind;
    /**
     * Holds a StatsSelection for kind 0 or a Connection for kind 1; target holds the
     * SpendsViewModel or the FrameReader.
     */
    public final Object source;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                return this.readFrames();
            }
            default: {
                return this.launchUpdate();
            }
        }
    }

    final Unit readFrames() {
        Connection connection = (Connection)this.source;
        FrameReader reader = (FrameReader)this.target;

        try {
            // The first read passes true, and a false result throws an IOException inside the try
            // block, so it is handled like any other read error.
            if (!reader.nextFrame(true, this)) {
                throw new IOException("Required SETTINGS preface not received");
            }
            // read frames until the stream ends
            while (reader.nextFrame(false, this)) {
            }
        } catch (IOException e) {
            // Any IOException, including a missing preface, closes with (2, 2, e); the reader is
            // then closed and Unit is returned without rethrowing.
            connection.close(2, 2, e);
            HexUtils.closeQuietly(reader);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Any other throwable closes with (3, 3) and no cause, then is rethrown after the
            // reader is closed.
            connection.close(3, 3, null);
            HexUtils.closeQuietly(reader);
            throw e;
        }

        // Reached only when reading ends normally with a false return; this path closes with (1,
        // 9).
        connection.close(1, 9, null);
        HexUtils.closeQuietly(reader);
        return Unit.INSTANCE;
    }

    final Unit launchUpdate() {
        StatData stat = ((StatsSelection)this.source).stat;
        // The selection must hold a stat, and a null one fails before anything is launched.
        Intrinsics.checkNotNull(stat);
        SpendsViewModel viewModel = (SpendsViewModel)this.target;
        // The coroutine is tied to the view model's scope, so it is cancelled when the view model
        // is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatUpdateLambda(viewModel, stat, false, null));
        return Unit.INSTANCE;
    }

    public ViewModelAction2(SpendsViewModel target, StatsSelection source) {
        this.kind = 0;
        this.target = target;
        this.source = source;
    }

    public ViewModelAction2(final Connection connection, final FrameReader reader) {
        this.kind = 1;
        this.source = connection;
        this.target = reader;
    }
}
