// Stands in for the Mobile Ads SDK's media extractor input (shortened name gq2): a peeks bytes
// ahead without consuming them and returns how many it read (fewer at the end of input).
package q4;

import java.io.IOException;

public interface gq2 {
    int a(byte[] target, int offset, int length) throws IOException;
}
