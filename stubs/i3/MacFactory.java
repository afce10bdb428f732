// Stand-in for the engine factory interface of the crypto library inside the Mobile Ads SDK
// (i3.MacFactory): createMac gives a javax.crypto.Mac for an algorithm and an optional provider.
package i3;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface MacFactory {
    Object createMac(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
