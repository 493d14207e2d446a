package unnamed;

/** Base class of a data source. */
public abstract class SourceBase {
}
