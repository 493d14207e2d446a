/*
 * Default long-click callback for SelectorConfig. invoke unboxes its four arguments and returns
 * what onItemLongClick gives, which is false once the view passes its non-null check.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class DefaultItemLongClickListener extends Lambda implements Function4 {
    /**
     * The shared instance that SelectorConfig assigns as its default.
     */
    public static final DefaultItemLongClickListener INSTANCE = new DefaultItemLongClickListener();

    public DefaultItemLongClickListener() {
        super(4);
    }

    @Override
    public Object invoke(Object view, Object index, Object selected, Object fromUser) {
        return onItemLongClick((View) view, ((Number) index).intValue(), (Boolean) selected, (Boolean) fromUser);
    }

    @NonNull
    public final Boolean onItemLongClick(@NonNull View view, int index, boolean selected, boolean fromUser) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        // The result is the constant false for every argument.
        return false;
    }
}
