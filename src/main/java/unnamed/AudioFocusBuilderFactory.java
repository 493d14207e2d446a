/*
 * Builds an AudioFocusRequest.Builder for the given focus request kind, so callers need not call
 * the constructor themselves.
 */
package unnamed;

import android.media.AudioFocusRequest;

public final class AudioFocusBuilderFactory {
    public static AudioFocusRequest.Builder createBuilder(int requestKind) {
        return new AudioFocusRequest.Builder(requestKind);
    }
}
