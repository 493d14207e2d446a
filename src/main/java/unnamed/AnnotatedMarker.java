package unnamed;

@InterfaceMarker
@SinceVersion(version = "1.3")
@TypeMarker
public interface AnnotatedMarker extends BaseMarker {
}
