// Stand-in for Media3's MediaCodecAdapter.Factory, creating the AsyncCodec stand-in.
package mediacodec;

import java.io.IOException;

import codec.AsyncCodec;
import config.CodecConfiguration;

public interface MediaCodecAdapterFactory {
    AsyncCodec createAdapter(CodecConfiguration configuration) throws IOException;
}
