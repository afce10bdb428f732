// Stands in for the Mobile Ads SDK's copy of Tink's FIPS utility (q4.TinkFipsUtil): its logger and
// whether only FIPS-validated crypto may be used (useOnlyFips()).
package q4;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class TinkFipsUtil {
    public static final Logger logger = Logger.getLogger("com.google.crypto.tink.config.internal.TinkFipsUtil");
    public static final AtomicBoolean restrictedToFips = new AtomicBoolean(false);

    public static boolean useOnlyFips() {
        // Only the flag is read here, whereas Tink also returns true when its build-time FIPS
        // status demands FIPS.
        return restrictedToFips.get();
    }
}
