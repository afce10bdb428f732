/*
 * Holds the suspended state of NativeAdLoader.showNativeAd. When resumed, it stores the result and
 * sets the sign bit of label. It then re-enters showNativeAd with itself as the continuation,
 * passing false and null for the other arguments.
 */
package ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.synorio.maldictionary.ads.MyNativeAd", f = "NativeAd.kt", l = {42}, m = "showAd")
public final class ShowAdContinuation extends ContinuationImpl {
    public boolean destroyFlag;
    public Object result;
    public final NativeAdLoader host;
    public int label;
    public NativeAdLoader owner;

    public ShowAdContinuation(NativeAdLoader nativeAdLoader, Continuation<? super ShowAdContinuation> continuation) {
        super((Continuation) continuation);
        this.host = nativeAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.showNativeAd(false, null, this);
    }
}
