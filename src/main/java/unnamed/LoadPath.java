package unnamed;

import java.util.List;

/** A cached way from a data class through a resource class to a transcoded class. */
public class LoadPath<Data, ResourceType, Transcode> {
    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass, List<?> decodePaths) {
    }
}
