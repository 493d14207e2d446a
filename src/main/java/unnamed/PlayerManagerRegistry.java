package unnamed;

/** Selects the video player's manager type (DancePlayerManager) before the player is set up. */
public final class PlayerManagerRegistry {
    private static Class<?> managerClass;

    public static void register(Class<?> managerClass) {
        PlayerManagerRegistry.managerClass = managerClass;
    }
}
