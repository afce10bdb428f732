// Stands in for the Mobile Ads SDK's parsable byte array (shortened name y21): data (a) read from a
// position (b), big-endian; f skips, o reads an unsigned 24-bit int, t a long.
package q4;

public final class y21 {
    public final byte[] a;
    public int b;

    public y21(byte[] data) {
        this.a = data;
    }

    public void f(int count) {
        b += count;
    }

    public int o() {
        int value = (a[b] & 0xff) << 16 | (a[b + 1] & 0xff) << 8 | (a[b + 2] & 0xff);
        b += 3;
        return value;
    }

    public long t() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | (a[b++] & 0xff);
        }
        return value;
    }
}
