package unnamed;

/** Switches of a JSON reading. */
public enum JsonFeature {
    AllowArbitraryCommas
}
