// Stands in for the Mobile Ads SDK's media extractor input (q4.ExtractorInput): peek reads bytes
// ahead without consuming them and returns how many it read (fewer at the end of input).
package q4;

import java.io.IOException;

public interface ExtractorInput {
    int peek(byte[] target, int offset, int length) throws IOException;
}
