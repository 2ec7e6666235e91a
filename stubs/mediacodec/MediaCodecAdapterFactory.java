// Stand-in for the renamed Media3 MediaCodecAdapter.Factory.
package mediacodec;

import java.io.IOException;

import codec.AsyncCodec;
import config.CodecConfiguration;

public interface MediaCodecAdapterFactory {
    AsyncCodec createAdapter(CodecConfiguration configuration) throws IOException;
}
