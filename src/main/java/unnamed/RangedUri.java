package unnamed;

import com.google.android.exoplayer2.util.UriUtil;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * A reference to a range within a resource.
 */
public final class RangedUri {

  /** The uri of the resource containing the range. */
  public final String referenceUri;
  /** The start byte. */
  public final long start;
  /** The length. */
  public final long length;

  public int hashcode;

  /**
   * @param referenceUri The uri of the resource containing the range. May be null, in which case
   *     it is stored as empty.
   * @param start The start position of the range.
   * @param length The length of the range, or -1 if it's unbounded.
   */
  public RangedUri(@Nullable String referenceUri, long start, long length) {
    this.referenceUri = referenceUri != null ? referenceUri : "";
    this.start = start;
    this.length = length;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RangedUri other = (RangedUri) o;
      return start == other.start && length == other.length && referenceUri.equals(other.referenceUri);
  }

  @Override
  public int hashCode() {
    if (hashcode == 0) {
      int result = 17;
      result = 31 * result + (int) start;
      result = 31 * result + (int) length;
      result = 31 * result + referenceUri.hashCode();
      hashcode = result;
    }
    return hashcode;
  }

  /**
   * Returns the resolved reference string using a base path.
   *
   * @param baseUri A uri to use as the base for resolution.
   * @return The resolved reference string.
   */
  public String resolveReferenceUri(String baseUri) {
    return UriUtil.resolve(baseUri, referenceUri);
  }

  /**
   * Returns the resolved reference uri using a base path.
   *
   * @param baseUri A uri to use as the base for resolution.
   * @return The resolved uri.
   */
    public Uri resolveUri(String baseUri) {
        return UriUtil.resolveToUri(baseUri, referenceUri);
    }

  /**
   * Attempts to merge this instance with another. Merging is possible if both resolve to the
   * same reference against the base uri and the ranges are adjacent.
   *
   * @param other The {@link RangedUri} to merge.
   * @param baseUri The base uri.
   * @return The merged {@link RangedUri}, or null if merging isn't possible.
   */
    @Nullable
  public RangedUri attemptMerge(@Nullable RangedUri other, String baseUri) {
    String resolvedUri = resolveReferenceUri(baseUri);
      if (other == null || !resolvedUri.equals(other.resolveReferenceUri(baseUri))) {
          return null;
      }
    RangedUri merged = null;
    if (length != MediaConstants.LENGTH_UNSET && start + length == other.start) {
      merged = new RangedUri(resolvedUri, start,
          other.length == MediaConstants.LENGTH_UNSET ? MediaConstants.LENGTH_UNSET : length + other.length);
    } else if (other.length != MediaConstants.LENGTH_UNSET && other.start + other.length == start) {
      merged = new RangedUri(resolvedUri,  other.start,
          length == MediaConstants.LENGTH_UNSET ? MediaConstants.LENGTH_UNSET : other.length + length);
    }
    return merged;
  }

	@Override
	public String toString() {
		return "RangedUri(referenceUri=" + this.referenceUri + ", start=" + this.start + ", length=" + this.length + ")";
	}
}
