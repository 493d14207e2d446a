/*
 * Implements MediaProbeFactory by returning the default extractor it is handed, paired with false,
 * and ignores the URI, formats, DRM data and input.
 */
package unnamed;

import android.net.Uri;
import android.util.Pair;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.util.List;

/** Default probe: keeps the default extractor. */
public final class DefaultExtractorProbe implements MediaProbeFactory {
    @Override
    public Pair<Extractor, Boolean> probe(Extractor defaultExtractor, Uri uri, Format responseFormat,
            List<Format> containerFormats, DrmInitData drmInitData, ExtractorInput input) {
        return Pair.create(defaultExtractor, false);
    }
}
