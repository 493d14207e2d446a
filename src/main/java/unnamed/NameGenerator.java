package unnamed;

/** Makes a file-safe name from a key. */
public interface NameGenerator {
    String generate(String key);
}
