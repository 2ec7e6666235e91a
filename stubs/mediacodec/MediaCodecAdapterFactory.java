// Stand-in for the renamed Media3 MediaCodecAdapter.Factory.
package mediacodec;

import java.io.IOException;

import codec.AsyncCodec;
import config.CodecConfiguration;

public interface MediaCodecAdapterFactory {
    AsyncCodec createCodec(CodecConfiguration configuration) throws IOException;
}
