/*
 * Default item-click callback for SelectorConfig that does nothing. invoke casts the view, unboxes
 * the index and flag, and calls onItemClick, which only checks that the view is non-null before
 * invoke returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class DefaultItemClickListener extends Lambda implements Function3 {
    /**
     * The single shared instance that SelectorConfig uses as its default.
     */
    public static final DefaultItemClickListener INSTANCE = new DefaultItemClickListener();

    public DefaultItemClickListener() {
        super(3);
    }

    @Override
    public Object invoke(Object view, Object index, Object selected) {
        // The index may be any Number; a null selected fails when it is unboxed.
        onItemClick((View) view, ((Number) index).intValue(), (Boolean) selected);
        return Unit.INSTANCE;
    }

    public final void onItemClick(@NonNull View view, int index, boolean selected) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
    }
}
