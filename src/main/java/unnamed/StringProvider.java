package unnamed;

public interface StringProvider {
   @NonNull
   String get();
}
