// Stand-in for the Mobile Ads SDK's internal native ad options (q4.InternalNativeAdOptions), built
// with its eight values in the order the app's code passes them. The stand-in's one plain ad needs
// none of them.
package q4;

public final class InternalNativeAdOptions {
    public InternalNativeAdOptions(int version, boolean flag1, int value1, boolean flag2, int value2, Object videoOptions, boolean flag3, int value3) {
    }
}
