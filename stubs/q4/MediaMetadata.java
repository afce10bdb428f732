// Stands in for the Mobile Ads SDK's media metadata (q4.MediaMetadata): its entries.
package q4;

public final class MediaMetadata {
    public final Object[] entries;

    public MediaMetadata(Object[] entries) {
        this.entries = entries;
    }
}
