package unnamed;

import java.util.List;

/** One decode step of a LoadPath. */
public class DecodePath<DataType, ResourceType, Transcode> {
    public DecodePath(Class<DataType> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<?> decoders, DefaultDecoder transcoder, Object listPool) {
    }
}
