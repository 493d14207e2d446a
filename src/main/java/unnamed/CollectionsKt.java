package unnamed;

/** Kotlin's joinToString in the $default form the code calls (kotlin-stdlib's is synthetic, which Java can't reach). */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** joinToString with Kotlin's default-argument mask: a set bit takes that parameter's default. */
    public static String joinToString$default(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Object transform, int mask, Object marker) {
        return kotlin.collections.CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                null);
    }
}
