// Stands in for a Mobile Ads SDK internal merged class (shortened name ha) as the ID3 peeker: peekId3Data
// peeks the ID3v2 tag at the start of the input and returns its frames (their ids) that the
// predicate accepts (all without one), or null when there is no tag.
package q4;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ha {
    public final int kind;

    public ha(int kind) {
        this.kind = kind;
    }

    /**
     * Only the first ID3 tag is read, and the flags byte is ignored, so an extended header is
     * parsed as if it were frames. The ID3 peeker of the media library this imitates goes on
     * through consecutive tags and skips extended headers.
     */
    public MediaMetadata peekId3Data(ExtractorInput input, FramePredicate predicate) throws IOException {
        byte[] header = new byte[10];
        if (input.peek(header, 0, 10) < 10 || header[0] != 'I' || header[1] != 'D' || header[2] != '3') {
            return null;
        }
        int major = header[3];
        byte[] tag = new byte[syncSafe(header, 6)];
        int length = Math.max(0, input.peek(tag, 0, tag.length));
        int idLength = major == 2 ? 3 : 4;
        int headerLength = major == 2 ? 6 : 10;
        List<Object> frames = new ArrayList<>();
        for (int pos = 0; pos + headerLength <= length && tag[pos] != 0; ) {
            int size = major == 2 ? (tag[pos + 3] & 0xff) << 16 | (tag[pos + 4] & 0xff) << 8 | (tag[pos + 5] & 0xff)
                    : major == 4 ? syncSafe(tag, pos + 4) : bigEndian(tag, pos + 4);
            if (size < 0) {
                break;
            }
            if (predicate == null || predicate.evaluate(major, tag[pos], tag[pos + 1], tag[pos + 2], idLength == 4 ? tag[pos + 3] : 0)) {
                frames.add(new String(tag, pos, idLength, StandardCharsets.ISO_8859_1));
            }
            pos += headerLength + size;
        }
        return new MediaMetadata(frames.toArray());
    }

    private static int syncSafe(byte[] data, int offset) {
        return (data[offset] & 0x7f) << 21 | (data[offset + 1] & 0x7f) << 14
                | (data[offset + 2] & 0x7f) << 7 | (data[offset + 3] & 0x7f);
    }

    private static int bigEndian(byte[] data, int offset) {
        return (data[offset] & 0xff) << 24 | (data[offset + 1] & 0xff) << 16
                | (data[offset + 2] & 0xff) << 8 | (data[offset + 3] & 0xff);
    }
}
