/*
 * Mutable settings for a selector: a column count, a cap on selections, an auto-dismiss flag and
 * four callbacks. Each callback starts as a shared default: no-op click and select-change
 * handlers, a reselect handler that logs, and a long-click handler that returns false. Setters
 * reject null, so the callbacks are never null. Getters cast the wildcard-typed fields to exact
 * parameter types so callers can invoke them directly.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.List;

public class SelectorConfig {
    public boolean autoDismiss;
    /**
     * Defaults to a single column. setColumnCount stores any value, including zero or a negative
     * number.
     */
    public int columnCount = 1;
    /**
     * Integer.MAX_VALUE leaves selections uncapped. setMaxSelectable stores any value without
     * clamping it.
     */
    public int maxSelectable = Integer.MAX_VALUE;
    @NonNull
    public Function3<? super View, ? super Integer, ? super Boolean, Unit> itemClickListener = DefaultItemClickListener.INSTANCE;
    @NonNull
    public Function4<? super View, ? super List<? extends View>, ? super Boolean, ? super Boolean, Unit> onSelectChange = DefaultSelectChangeListener.INSTANCE;
    @NonNull
    public Function4<? super Integer, ? super List<Integer>, ? super Boolean, ? super Boolean, Unit> onReselect = DefaultReselectListener.INSTANCE;
    @NonNull
    public Function4<? super View, ? super Integer, ? super Boolean, ? super Boolean, Boolean> onItemLongClick = DefaultItemLongClickListener.INSTANCE;

    public final int getColumnCount() {
        return this.columnCount;
    }

    public final int getMaxSelectable() {
        return this.maxSelectable;
    }

    public final void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public final boolean getAutoDismiss() {
        return this.autoDismiss;
    }

    public final void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public final void setMaxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
    }

    @NonNull
    public final Function3<View, Integer, Boolean, Unit> getItemClickListener() {
        // Narrowing from "? super" to exact types is an unchecked cast. It holds because a
        // function that accepts supertypes also accepts these types.
        return (Function3<View, Integer, Boolean, Unit>) this.itemClickListener;
    }

    public final void setItemClickListener(@NonNull Function3<? super View, ? super Integer, ? super Boolean, Unit> listener) {
        // A null listener throws here, with "<set-?>" as the parameter name in the message, so the
        // field keeps its previous value.
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.itemClickListener = listener;
    }

    @NonNull
    public final Function4<View, List<? extends View>, Boolean, Boolean, Unit> getOnSelectChange() {
        return (Function4<View, List<? extends View>, Boolean, Boolean, Unit>) (Function4) this.onSelectChange;
    }

    public final void setOnSelectChange(@NonNull Function4<? super View, ? super List<? extends View>, ? super Boolean, ? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onSelectChange = listener;
    }

    @NonNull
    public final Function4<Integer, List<Integer>, Boolean, Boolean, Unit> getOnReselect() {
        return (Function4<Integer, List<Integer>, Boolean, Boolean, Unit>) (Function4) this.onReselect;
    }

    public final void setOnReselect(@NonNull Function4<? super Integer, ? super List<Integer>, ? super Boolean, ? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onReselect = listener;
    }

    @NonNull
    public final Function4<View, Integer, Boolean, Boolean, Boolean> getOnItemLongClick() {
        // Returns the stored long-click function, whose Boolean result goes back to whoever
        // invokes it.
        return (Function4<View, Integer, Boolean, Boolean, Boolean>) this.onItemLongClick;
    }

    public final void setOnItemLongClick(@NonNull Function4<? super View, ? super Integer, ? super Boolean, ? super Boolean, Boolean> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onItemLongClick = listener;
    }
}
