package unnamed;

/** The video player's manager type that DActivity registers with PlayerManagerRegistry. */
public final class DancePlayerManager {
}
