package galdarel;

import android.os.IInterface;

import q4.c00;

/**
 * Binder interface that returns the adapter creator and the lite SDK version.
 */
public interface AdapterInfo extends IInterface {

    c00 getAdapterCreator();

    p2_2 getLiteSdkVersion();
}
