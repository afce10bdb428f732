/*
 * Returns the network the system assigned to a job, read from its JobParameters.
 */
package app.job;

import android.app.job.JobParameters;
import android.net.Network;

public final class JobNetworkHelper {

    public static Network getNetwork(JobParameters params){
        return params.getNetwork();
    }
}
