/*
 * Decodes a PointF from a Lottie JSON reader by passing the reader and scale to
 * StreamUtils.readValue. The class has no instance fields, so the shared INSTANCE can serve every
 * caller.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFDecoder implements ValueDecoder<PointF> {
	public static final PointFDecoder	INSTANCE	= new PointFDecoder ();

	@Override
	public PointF decode (JsonReader reader, float scale) throws IOException {
		return StreamUtils.readValue (reader, scale);
	}

}
