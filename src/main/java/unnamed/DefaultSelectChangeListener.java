/*
 * Default select-change callback for SelectorConfig that does nothing. invoke casts the view and
 * list, unboxes the two flags, and passes them to onSelectChange, which only checks the list
 * before invoke returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.List;

public final class DefaultSelectChangeListener extends Lambda implements Function4 {
    public static final DefaultSelectChangeListener INSTANCE = new DefaultSelectChangeListener();

    public DefaultSelectChangeListener() {
        super(4);
    }

    @Override
    public Object invoke(Object view, Object list, Object selected, Object fromUser) {
        onSelectChange((View) view, (List) list, (Boolean) selected, (Boolean) fromUser);
        return Unit.INSTANCE;
    }

    /**
     * Only the list is null-checked; view is nullable, so a change may arrive with no view, and a
     * null view goes through without error.
     */
    public final void onSelectChange(@Nullable View view, @NonNull List<? extends View> list, boolean selected, boolean fromUser) {
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
    }
}
