// Stands in for the Mobile Ads SDK internal flags registry (shortened name gq): each flag is a
// static field holding its default value.
package q4;

public final class gq {
    public static final Flag h4 = new Flag(false);
    public static final Flag i4 = new Flag(false);

    /** One flag and its default value. */
    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
