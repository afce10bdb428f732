/*
 * Shows a pro-version promotion in the container at once, then after a three-second pause sends
 * one native ad request per loader instance. The promotion is inflated from AdContentBinding, and
 * taps on its root or its call-to-action button run the caller's action. The request is built with
 * an AdLoader builder whose listener is an AdLoadCallback that gets destroyOnly and this loader,
 * so load results are handled there. The adLoaded flag keeps repeated calls from sending a second
 * request.
 */
package ads

import android.content.Context
import android.os.RemoteException
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.binding.AdContentBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.synorio.maldictionary.R
import kotlinx.coroutines.delay
import q4.InternalNativeAdOptions
import q4.Logger
import q4.NativeAdListenerWrapper

class NativeAdLoader(activity : FragmentActivity, @JvmField val container : FrameLayout) {
    val context: Context = activity
    val adUnitId = "ca-app-pub-0000000000000000/0000000000"
    @JvmField val inflater: LayoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    @JvmField var adLoader: NativeAd? = null
    /**
     * Set as soon as the request is sent, not when an ad arrives, so this instance never sends
     * another request.
     */
    var adLoaded = false
    suspend fun showNativeAd(destroyOnly: Boolean, action : () -> Unit){

        // The pro-version promotion is shown until a native ad replaces it
        val binding = AdContentBinding.inflate(inflater)
        binding.adIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.launcher_icon))
        binding.adHeadline.text = context.getString(R.string.pro_ad_headline)
        binding.adBody.text = context.getString(R.string.pro_ad_body)
        binding.adCallToAction.text = context.getString(R.string.pro_ad_call_to_action)
        binding.adRoot.setOnClickListener { action.invoke() }
        binding.adCallToAction.setOnClickListener { action.invoke() }
        // Clearing first keeps repeated calls from stacking promotion views in the container.
        container.removeAllViews()
        container.addView(binding.root)

        // The promotion stays visible at least this long, and if the calling coroutine is
        // cancelled during the pause, no request is made.
        delay(3000L)
        if(!adLoaded){
            // Native ads are requested only once per loader
            val builder = AdLoader.Builder(context, adUnitId)
            val listener = AdLoadCallback(destroyOnly, this)
            // Each RemoteException is logged and swallowed, so the request is still built and sent
            // even when this step fails.
            try {
                builder.b.x0(NativeAdListenerWrapper(listener))
            } catch (e: RemoteException) {
                Logger.warn("Failed to add google native ad listener", e)
            }
            try {
                builder.b.a4(InternalNativeAdOptions(4, false, -1, false, 1, null, false, 0))
            } catch (e: RemoteException) {
                Logger.warn("Failed to specify native ad options", e)
            }
            val loader = builder.build()
            loader.loadAd(AdRequest.Builder().build())
            adLoaded = true
        }

    }

}
