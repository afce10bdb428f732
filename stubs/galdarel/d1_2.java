// Stand-in for the Mobile Ads SDK's settings-manager binder interface (shortened name
// galdarel.d1_2), with the calls MobileAdsSettingStub decodes.
package galdarel;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

import q4.c00;
import q4.kx;
import q4.qx;

public interface d1_2 extends IInterface {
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

    void v0(c00 adapterCreator);

    void Y1(qx callback);

    List<kx> f();

    void p2(d3_2 configuration);

    void e();

    void I0(l1 listener);
}
