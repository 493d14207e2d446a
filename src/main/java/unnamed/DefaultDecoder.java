package unnamed;

/** The transcoder that hands a resource on unchanged. */
public class DefaultDecoder {
}
