package unnamed;

public final class EmptyMarkerFour { }
