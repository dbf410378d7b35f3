/*
 * Opens a screen from the held context: kind 0 starts AboutActivity with the new-task flag, and
 * every other kind starts StoreActivity. Each branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bradelin.goledger.about.AboutActivity;
import com.belvinex.shared.subscribe.StoreActivity;

import kotlin.Unit;

public final class NavigationAction2 implements NodeFactory {
    public final Context context;
    /**
     * Any value other than 0, negatives included, selects the store screen.
     */
    public final int kind;

    public NavigationAction2(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Context context = this.context;
                Intent intent = new Intent(context, AboutActivity.class);
                // The new-task flag lets the About screen start from a non-Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return unit;
            default:
                Context context2 = this.context;
                // This intent gets no flags, unlike the About branch.
                context2.startActivity(new Intent(context2, StoreActivity.class));
                return unit;
        }
    }
}
