package unnamed;

/** The video player's manager type that DActivity registers with PageRegistry. */
public final class DancePage {
}
