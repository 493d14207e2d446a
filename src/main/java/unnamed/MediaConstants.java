/*
 * Gathers the numeric and string constants used across media handling: time sentinels, result
 * codes, track types, bit-flag sets, audio attributes, buffer sizes, charset and font names,
 * encryption scheme names and identifier UUIDs. Two converters translate between microseconds and
 * milliseconds without disturbing the sentinel times, and one helper asks the platform audio
 * service for a new session id. The nested annotation types are source-retained tags that mark
 * which constant group an int is meant to hold.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.UUID;

/**
 * Declares common static constants.
 */
public final class MediaConstants {

  /**
   * Marker for an unset time value.
   */
  public static final long TIME_UNSET = -9223372036854775807L;

  /**
   * Special value used to represent an end of stream position.
   */
  public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

  /**
   * Declared as long so products such as seconds * NANOS_PER_SECOND are computed in 64-bit
   * arithmetic; 10 seconds gives 10,000,000,000, which is past the int range.
   */
  public static final long MICROS_PER_SECOND = 1000000L;
  public static final long NANOS_PER_SECOND = 1000000000L;

  /**
   * The sentinels are -1 because valid percentages, lengths and indices are non-negative, so a
   * check for a negative value also catches them.
   */
  public static final int PERCENTAGE_UNSET = -1;
  public static final int LENGTH_UNSET = -1;
  public static final int INDEX_UNSET = -1;

  /**
   * RESULT_END_OF_INPUT and RESULT_NO_LENGTH_SPECIFIED share -1, so a caller has to know which
   * operation produced the code to tell them apart.
   */
  public static final int RESULT_OK = 0;
  public static final int RESULT_END_OF_INPUT = -1;
  public static final int RESULT_NO_LENGTH_SPECIFIED = -1;
  public static final int RESULT_READ_BUFFER = -4;
  public static final int RESULT_READ_FORMAT = -5;
  public static final int ERROR_UNSPECIFIED = -1000;

  /**
   * The built-in track types run from 0 to 6, and values from TYPE_BASE upward stay clear of that
   * range.
   */
  public static final int TYPE_UNKNOWN = 0;
  public static final int TYPE_AUDIO = 1;
  public static final int TYPE_VIDEO = 2;
  public static final int TYPE_TEXT = 3;
  public static final int TYPE_METADATA = 4;
  public static final int TYPE_IMAGE = 5;
  public static final int TYPE_DATA = 6;
  public static final int TYPE_BASE = 10000;

  /**
   * These use the same 10000 offset as TYPE_BASE, so values at or above them never clash with
   * small built-in codes such as EVENT_TYPE_SEEK.
   */
  public static final int MESSAGE_TYPE_BASE = 10000;
  public static final int REASON_BASE = 10000;
  public static final int EVENT_TYPE_BASE = 10000;

  public static final int EVENT_TYPE_EXTERNAL_CHANGE = 0;
  public static final int EVENT_TYPE_SEEK = 1;
  public static final int EVENT_TYPE_DYNAMIC = 2;
  public static final int EVENT_TYPE_VOD = 3;

  public static final int TIMELINE_TYPE_CONTENT = 0;

  /**
   * The selection flags are distinct powers of two and can be combined with bitwise OR; DEFAULT |
   * AUTOSELECT gives 5.
   */
  public static final int SELECTION_FLAG_DEFAULT = 1;
  public static final int SELECTION_FLAG_FORCED = 2;
  public static final int SELECTION_FLAG_AUTOSELECT = 4;

  public static final int PRIORITY_NORMAL = 0;
  public static final int PRIORITY_PLAYBACK = 1;
  public static final int PRIORITY_DOWNLOAD = 2;

  public static final int PRELOAD_NOW = 0;
  public static final int PRELOAD_NEXT = 1;
  public static final int PRELOAD_DISTANT = 2;

  /**
   * The role flags occupy bits 0 to 2, 16, 17 and 24, so any mix of them fits in one int and can
   * be tested with a mask, with ROLE_FLAG_NONE as the empty set.
   */
  public static final int ROLE_FLAG_NONE = 0;
  public static final int ROLE_FLAG_MAIN = 1;
  public static final int ROLE_FLAG_ALTERNATIVE = 2;
  public static final int ROLE_FLAG_SUPPLEMENTARY = 4;
  public static final int ROLE_FLAG_OPTIONAL = 1 << 16;
  public static final int ROLE_FLAG_DEMAND = 1 << 17;
  public static final int ROLE_FLAG_DESCRIPTION = 1 << 24;

  /**
   * Encoding numbers are not ordered by sample size (8-bit PCM is 3 and 16-bit PCM is 2), so
   * compare them only for equality.
   */
  public static final int ENCODING_NONE = 0;
  public static final int ENCODING_PCM_8BIT = 3;
  public static final int ENCODING_PCM_16BIT = 2;
  public static final int ENCODING_AC3 = 5;
  public static final int ENCODING_E_AC3 = 6;
  public static final int ENCODING_DTS = 7;
  public static final int ENCODING_DTS_HD = 8;
  public static final int ENCODING_DOLBY_TRUEHD = 14;
  /**
   * 0x80000000 is Integer.MIN_VALUE, the only negative encoding, so a range check such as encoding
   * > 0 excludes it.
   */
  public static final int ENCODING_PCM_MU_LAW = 0x80000000;

  public static final int CHANNEL_OUT_MONO = 1;
  public static final int CHANNEL_OUT_STEREO = 3;
  public static final int CHANNEL_OUT_DEFAULT = 0;

  /**
   * LEVEL_UNSET and PROFILE_UNSET are 0, and the real levels and profiles count up from 1.
   */
  public static final int LEVEL_UNSET = 0;
  public static final int LEVEL_1 = 1;
  public static final int LEVEL_2 = 2;
  public static final int LEVEL_3 = 3;
  public static final int LEVEL_4 = 4;
  public static final int LEVEL_5 = 5;
  public static final int LEVEL_6 = 6;

  public static final int PROFILE_UNSET = 0;
  public static final int PROFILE_BASE_LINE = 1;
  public static final int PROFILE_MAIN = 2;
  public static final int PROFILE_HIGH = 3;
  public static final int PROFILE_EXTENDED = 4;

  public static final int REPEAT_MODE_OFF = 0;
  public static final int REPEAT_MODE_ONE = 1;
  public static final int REPEAT_MODE_ALL = 2;

  /**
   * Player states start at 1, so a zeroed int field does not hold a valid state.
   */
  public static final int STATE_IDLE = 1;
  public static final int STATE_BUFFERING = 2;
  public static final int STATE_READY = 3;
  public static final int STATE_ENDED = 4;

  public static final int SCALING_MODE_FIT = 1;
  public static final int SCALING_MODE_CROP = 2;

  public static final int USAGE_MEDIA = 1;
  public static final int USAGE_VOICE_COMMUNICATION = 2;
  public static final int USAGE_VOICE_COMMUNICATION_SIGNALLING = 3;
  public static final int USAGE_ALARM = 4;
  public static final int USAGE_NOTIFICATION = 5;
  public static final int USAGE_NOTIFICATION_RINGTONE = 6;
  public static final int USAGE_NOTIFICATION_COMMUNICATION_REQUEST = 7;
  public static final int USAGE_NOTIFICATION_COMMUNICATION_INSTANT = 8;
  public static final int USAGE_NOTIFICATION_COMMUNICATION_DELAYED = 9;
  public static final int USAGE_NOTIFICATION_EVENT = 10;
  public static final int USAGE_ASSISTANCE_ACCESSIBILITY = 11;
  public static final int USAGE_ASSISTANCE_NAVIGATION_GUIDANCE = 12;
  public static final int USAGE_ASSISTANCE_SONIFICATION = 13;
  public static final int USAGE_GAME = 14;

  public static final int CONTENT_TYPE_SPEECH = 1;
  public static final int CONTENT_TYPE_MUSIC = 2;
  public static final int CONTENT_TYPE_MOVIE = 3;
  public static final int CONTENT_TYPE_SONIFICATION = 4;

  public static final int FLAG_AUDIBILITY_ENFORCED = 1;

  public static final int STREAM_TYPE_SYSTEM = 1;
  public static final int STREAM_TYPE_RING = 2;
  public static final int STREAM_TYPE_MUSIC = 3;
  public static final int STREAM_TYPE_ALARM = 4;
  public static final int STREAM_TYPE_NOTIFICATION = 5;
  public static final int STREAM_TYPE_BLUETOOTH_SCO = 6;
  public static final int STREAM_TYPE_SYSTEM_ENFORCED = 7;
  public static final int STREAM_TYPE_DTMF = 8;
  /**
   * DEFAULT_STREAM_TYPE has the same value, 3, as STREAM_TYPE_MUSIC.
   */
  public static final int DEFAULT_STREAM_TYPE = 3;

  /**
   * Focus gains are positive and losses are negative, so the sign alone tells a gain from a loss.
   */
  public static final int AUDIOFOCUS_GAIN = 1;
  public static final int AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK = 3;
  public static final int AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE = 4;
  public static final int AUDIOFOCUS_LOSS = -1;
  public static final int AUDIOFOCUS_LOSS_TRANSIENT = -2;
  public static final int AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK = -3;

  /**
   * ENCRYPTED is bit 30 and DECODE_ONLY is bit 31 (Integer.MIN_VALUE), so both can be set in one
   * flags int, and a set DECODE_ONLY bit makes the whole value negative.
   */
  public static final int BUFFER_FLAG_ENCRYPTED = 1073741824;
  public static final int BUFFER_FLAG_DECODE_ONLY = -2147483648;
  /**
   * The sample flags reuse the buffer flag bits, so a flag value carries over between the two sets
   * unchanged.
   */
  public static final int SAMPLE_FLAG_ENCRYPTED = 1073741824;
  public static final int SAMPLE_FLAG_DECODE_ONLY = -2147483648;

  /**
   * 131072 is 128 KiB, the unit that the two sizes below are multiples of.
   */
  public static final int BUFFER_SEGMENT_SIZE = 131072;
  /**
   * LARGE_BUFFER_SIZE is 100 segments (100 * 131072 = 13,107,200) and SMALL_BUFFER_SIZE is 27
   * segments (27 * 131072 = 3,538,944).
   */
  public static final int LARGE_BUFFER_SIZE = 13107200;
  public static final int SMALL_BUFFER_SIZE = 3538944;

  /**
   * Language code for an undetermined language.
   */
  public static final String LANGUAGE_UNDETERMINED = "und";

  public static final String ENCRYPTION_SCHEME_CENC = "cenc";
  public static final String ENCRYPTION_SCHEME_CENS = "cens";
  public static final String ENCRYPTION_SCHEME_CBC1 = "cbc1";
  public static final String ENCRYPTION_SCHEME_CBCS = "cbcs";

  /**
   * The name of the UTF-8 charset.
   */
  public static final String UTF8_NAME = "UTF-8";
  /**
   * The name of the UTF-16 charset.
   */
  public static final String UTF16_NAME = "UTF-16";
  /**
   * The name of the US-ASCII charset.
   */
  public static final String US_ASCII_NAME = "US-ASCII";

  /**
   * The name of the {@code sans-serif} font family.
   */
  public static final String SANS_SERIF_FONT_FAMILY = "sans-serif";
  /**
   * The name of the {@code serif} font family.
   */
  public static final String SERIF_FONT_FAMILY = "serif";

  /**
   * Fixed once at class load from the running SDK: 1024 - 4 = 1020 below API 23, and 6 * 1066 =
   * 6396 from API 23 on.
   */
  public static final int BUFFER_SIZE_BY_SDK = Util.SDK_INT < 23 ? 1024 - 4 : 6 * 1066;

  public static final UUID ZERO_UUID = new UUID(0L, 0L);
  /**
   * Each UUID is built from its most- and least-significant 64-bit halves, and UUID.equals
   * compares those halves, so these constants match any equal UUID by value.
   */
  public static final UUID COMMON_PSSH_UUID = new UUID(1186680826959645954L, -5988876978535335093L);
  public static final UUID CLEARKEY_UUID = new UUID(-2129748144642739255L, 8654423357094679310L);
  public static final UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
  public static final UUID PLAYREADY_UUID = new UUID(-7348484286925749626L, -6083546864340672619L);

  /**
   * Converts microseconds to milliseconds, passing the special time values through unchanged.
   */
  public static long microsToMillis(long timeUs) {
    // Division truncates toward zero, so 1,500 us becomes 1 ms and -1,500 us becomes -1 ms;
    // without the sentinel checks, Long.MIN_VALUE / 1000 would give an ordinary-looking
    // -9,223,372,036,854,775.
    return timeUs != TIME_UNSET && timeUs != Long.MIN_VALUE ? timeUs / 1000L : timeUs;
  }

  /**
   * Converts milliseconds to microseconds, passing the special time values through unchanged.
   */
  public static long millisToMicros(long timeMs) {
    // The product is unchecked, so 2 ms becomes 2,000 us, but inputs beyond about ±9.22e15 ms wrap
    // around silently.
    return timeMs != TIME_UNSET && timeMs != Long.MIN_VALUE ? timeMs * 1000L : timeMs;
  }

  /**
   * TargetApi only silences lint; AudioManager.generateAudioSessionId exists from API 21, so
   * callers check the SDK level first, and "audio" is the AUDIO_SERVICE name.
   */
  @TargetApi(21)
  public static int generateAudioSessionId(Context context) {
    return ((AudioManager) context.getSystemService("audio")).generateAudioSessionId();
  }

  /**
   * Source retention drops these annotations from class files, so only readers and source tools
   * see them, never reflection at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface TrackType {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface SelectionFlags {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface EventType {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface Priority {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface PreloadType {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface RoleFlags {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface Encoding {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface Level {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface Profile {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface RepeatMode {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface PlayerState {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface ScalingMode {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface AudioUsage {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface AudioContentType {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface StreamType {}

}
