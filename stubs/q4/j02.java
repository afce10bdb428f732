// Stands in for the Mobile Ads SDK's copy of Tink's FIPS utility (shortened name j02): its logger
// (a) and whether only FIPS-validated crypto may be used (a()).
package q4;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class j02 {
    public static final Logger a = Logger.getLogger("com.google.crypto.tink.config.internal.TinkFipsUtil");
    public static final AtomicBoolean useOnlyFips = new AtomicBoolean(false);

    public static boolean a() {
        return useOnlyFips.get();
    }
}
