package ads;

/**
 * Holds the suspended state of showNativeAd between resumptions.
 */
@r7.e_2(c = "com.synorio.maldictionary.ads.MyNativeAd", f = "NativeAd.kt", l = {42}, m = "showAd")
public final class ShowAdContinuation extends r7.c_2 {
    public boolean destroyFlag;
    public Object result;
    public final NativeAdLoader host;
    public int label;
    public NativeAdLoader owner;

    public ShowAdContinuation(NativeAdLoader nativeAdLoader, p7.d_2<? super ShowAdContinuation> continuation) {
        super((p7.d_2) continuation);
        this.host = nativeAdLoader;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resumption, following the Kotlin
        // coroutine convention. It then re-enters showNativeAd with this state.
        this.label |= Integer.MIN_VALUE;
        return this.host.showNativeAd(false, null, this);
    }
}
