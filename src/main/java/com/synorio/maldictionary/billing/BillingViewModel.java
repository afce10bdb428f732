/*
 * Gives UI code the billing repository and, when the ViewModel is cleared, shuts down the
 * repository's Play Store billing client. Teardown runs only if the client reports ready. It
 * destroys the broadcast manager, detaches the connection listener under the connection's lock,
 * unbinds the service, drops the service reference and stops the executor. Any exception is logged
 * rather than thrown, and the client state is set in a finally block either way.
 */
package com.synorio.maldictionary.billing;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.ExecutorService;

import app.billing.BillingRepository;

import app.billing.play.BillingServiceConnection;
import app.billing.play.PlayStoreBillingClient;

import app.billinglog.BillingLogger;

import app.logging.AppLogger;

public final class BillingViewModel extends ViewModel {

    public final BillingRepository repository;

    public BillingViewModel(BillingRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        BillingRepository repository = this.repository;
        AppLogger.logger.log("endDataSourceConnections");
        PlayStoreBillingClient client = repository.playStoreBillingClient;
        if (client.isReady()) {
            // Ends the billing client connection and releases its resources
            try {
                client.broadcastManager.destroy();
                if (client.serviceConnection != null) {
                    BillingServiceConnection connection = client.serviceConnection;
                    // The listener and the disconnected flag change together under the
                    // connection's lock, so code holding that lock sees both changes or neither.
                    synchronized (connection.lock) {
                        connection.listener = null;
                        connection.disconnected = true;
                    }
                }
                // Unbinding needs both the connection and the bound service. The connection is
                // nulled afterwards, so a second teardown skips unbindService.
                if (client.serviceConnection != null && client.service != null) {
                    BillingLogger.logVerbose("BillingClient", "Unbinding from service.");
                    client.context.unbindService(client.serviceConnection);
                    client.serviceConnection = null;
                }
                client.service = null;
                ExecutorService executor = client.executor;
                if (executor != null) {
                    // shutdownNow interrupts running tasks instead of waiting for them. The field
                    // is nulled so a later teardown skips this step.
                    executor.shutdownNow();
                    client.executor = null;
                }
            } catch (Exception e) {
                BillingLogger.logWarning("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                client.clientState = 3;
            }
        }
    }
}
