package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Unit {
    @NotNull
    public static final Unit INSTANCE = new Unit();

    @Override
    @NotNull
    public String toString() {
        return "kotlin.Unit";
    }
}
