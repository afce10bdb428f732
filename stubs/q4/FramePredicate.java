// Stands in for the Mobile Ads SDK's ID3 frame predicate (q4.FramePredicate): whether a frame of the
// given major version and id is decoded; NO_FRAMES decodes none.
package q4;

public interface FramePredicate {
    FramePredicate NO_FRAMES = (majorVersion, id0, id1, id2, id3) -> false;

    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
