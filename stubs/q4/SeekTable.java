// Stands in for the Mobile Ads SDK's media seek table (q4.SeekTable): sample positions and their
// byte offsets.
package q4;

public final class SeekTable {
    public final long[] positions;
    public final long[] offsets;

    public SeekTable(long[] positions, long[] offsets) {
        this.positions = positions;
        this.offsets = offsets;
    }
}
