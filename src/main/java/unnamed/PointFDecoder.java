package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class PointFDecoder implements ValueDecoder<PointF> {
	public static final PointFDecoder	INSTANCE	= new PointFDecoder ();

	@Override
	public PointF decode (ValueReader reader, float scale) throws IOException {
		return StreamUtils.readValue (reader, scale);
	}

}
