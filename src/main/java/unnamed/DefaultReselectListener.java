/*
 * Default reselect callback for SelectorConfig that only logs. invoke unboxes the index and the
 * two flags, casts the list, and onReselect writes all four values to Logger as a single line.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DefaultReselectListener extends Lambda implements Function4 {
    public static final DefaultReselectListener INSTANCE = new DefaultReselectListener();

    public DefaultReselectListener() {
        super(4);
    }

    @Override
    public Object invoke(Object index, Object list, Object reselect, Object fromUser) {
        onReselect(((Number) index).intValue(), (List) list, (Boolean) reselect, (Boolean) fromUser);
        return Unit.INSTANCE;
    }

    public final void onReselect(int index, @NonNull List<Integer> selectList, boolean reselect, boolean fromUser) {
        Intrinsics.checkNotNullParameter(selectList, "selectList");
        // Example: index 2, list [1, 2], reselect true and fromUser false log "2]->[1, 2]
        // reselect:true fromUser:false"; the leading "" turns the whole expression into string
        // concatenation.
        Logger.log("" + index + "]->" + selectList + " reselect:" + reselect + " fromUser:" + fromUser);
    }
}
