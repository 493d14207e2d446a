package unnamed;

import android.net.Uri;
import android.util.Pair;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.util.List;

/** Interface for factories of extractor probes for media containers. */
public interface MediaProbeFactory {
    /** Default instance, backed by {@link DefaultExtractorProbe}. */
    MediaProbeFactory DEFAULT = new DefaultExtractorProbe();

    /**
     * Probes an {@link Extractor} for a file.
     *
     * @param defaultExtractor the default extractor
     * @param uri the {@link Uri} of the file
     * @param responseFormat the format of the file
     * @param containerFormats the {@link Format Formats} associated with any container tracks
     * @param drmInitData any {@link DrmInitData} for the file
     * @param input the {@link ExtractorInput} of the file
     *
     * @return a pair of an {@link Extractor} and a {@code boolean}
     */
    Pair<Extractor, Boolean> probe(
            Extractor defaultExtractor,
            Uri uri,
            Format responseFormat,
            List<Format> containerFormats,
            DrmInitData drmInitData,
            ExtractorInput input);
}
