package unnamed;

/** Selects the video player's manager type (DancePage) before the player is set up. */
public final class PageRegistry {
    private static Class<?> managerClass;

    public static void register(Class<?> managerClass) {
        PageRegistry.managerClass = managerClass;
    }
}
