// Stands in for the Mobile Ads SDK's ID3 frame predicate (shortened name kq): whether a frame of the
// given major version and id is decoded; y decodes none.
package q4;

public interface kq {
    kq y = (majorVersion, id0, id1, id2, id3) -> false;

    boolean a(int majorVersion, int id0, int id1, int id2, int id3);
}
