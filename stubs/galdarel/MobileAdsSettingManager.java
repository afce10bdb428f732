// Stand-in for the Mobile Ads SDK's settings-manager binder interface
// (galdarel.MobileAdsSettingManager), with the calls MobileAdsSettingStub decodes.
package galdarel;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

import q4.AdapterCreator;
import q4.AdapterStatusParcel;
import q4.InitializationCallback;

public interface MobileAdsSettingManager extends IInterface {
    void i();

    void n3(float value);

    void u3(String value);

    void g3(boolean value);

    void h1(IObjectWrapper wrapper, String value);

    void R2(IObjectWrapper wrapper, String value);

    float a();

    boolean y();

    String g();

    void Z(String value);

    void v0(AdapterCreator adapterCreator);

    void Y1(InitializationCallback callback);

    List<AdapterStatusParcel> f();

    void p2(RequestConfigurationParcel configuration);

    void e();

    void I0(AdInspectorClosedListener listener);
}
