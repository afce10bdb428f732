// Stands in for the Mobile Ads SDK's parsable byte array (q4.ParsableByteArray): data read from a
// position, big-endian; skipBytes skips, readUnsignedInt24 reads an unsigned 24-bit int, readLong
// a long.
package q4;

public final class ParsableByteArray {
    public final byte[] data;
    public int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    /**
     * No bounds check is made here, unlike the media library's ParsableByteArray, which rejects a
     * position past its limit.
     */
    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedInt24() {
        int value = (data[position] & 0xff) << 16 | (data[position + 1] & 0xff) << 8 | (data[position + 2] & 0xff);
        position += 3;
        return value;
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | (data[position++] & 0xff);
        }
        return value;
    }
}
