/*
 * Builds one WorkConstraintsTracker over the battery, storage and network trackers and records, in
 * order, each report it makes about a list of work ids. Sticky broadcasts and Robolectric's
 * connectivity shadow set the starting state, and replaceWorkSpecs hands the tracker its work.
 * Later broadcasts or network callbacks then change that state. The executor runs tasks on the
 * calling thread, and the main looper is idled after each change, so every report has landed
 * before the next assertion.
 */
package constraints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import work.constraints.WorkConstraintsTracker;
import work.tracker.Trackers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConstraintControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> reports = new ArrayList<>();
    private WorkConstraintsTracker tracker;

    @Before
    public void setUp() {
        // Trackers holds a static instance; clearing it before each test keeps trackers made in an
        // earlier test, and their state, out of this one.
        Trackers.setInstance(null);
        // Runnable::run executes each task at once on the caller, so reports arrive synchronously.
        tracker = new WorkConstraintsTracker(context, new WorkManagerTaskExecutor(Runnable::run),
                new WorkConstraintsCallback() {
                    @Override
                    public void onAllConstraintsMet(List<String> ids) {
                        // Reports are kept as text such as "met [charge]", so a whole sequence can
                        // be compared with one list.
                        reports.add("met " + ids);
                    }

                    @Override
                    public void onAllConstraintsNotMet(List<String> ids) {
                        reports.add("unmet " + ids);
                    }
                });
    }

    @Test
    public void batteryAndStorageControllersFollowBroadcastsAndReportSpecsWithAllConstraintsMet() {
        // Sticky, so controllers that register later still read it: the device is discharging at
        // level 10 of scale 100, a tenth of full.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 10).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Also sticky, so storage starts out low.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
        tracker.replaceWorkSpecs(Arrays.asList(
                spec("both", new Constraints.Builder().setRequiresCharging(true).setRequiresBatteryNotLow(true).build()),
                spec("charge", new Constraints.Builder().setRequiresCharging(true).build()),
                spec("store", new Constraints.Builder().setRequiresStorageNotLow(true).build())));
        // There is one report per controller, in the order charging, battery level, storage, and
        // each names only the specs that use it. "both" appears in the first two because it needs
        // charging and a battery that is not low.
        assertEquals(Arrays.asList("unmet [both, charge]", "unmet [both]", "unmet [store]"), reports);

        reports.clear();
        // Charging alone leaves "both" waiting for the battery level.
        send(new Intent(BatteryManager.ACTION_CHARGING));
        send(new Intent(Intent.ACTION_BATTERY_OKAY));
        send(new Intent(Intent.ACTION_DEVICE_STORAGE_OK));
        // Each broadcast yields one met report: charging frees "charge", battery okay then
        // completes "both", and storage ok frees "store".
        assertEquals(Arrays.asList("met [charge]", "met [both]", "met [store]"), reports);
        assertEquals(true, tracker.isEligible("both"));
    }

    @Test
    public void networkControllersFollowTheActiveNetwork() {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Only VALIDATED is added, and the same capabilities serve both networks, so only the
        // network type differs between the two checks.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivityManager).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.getActiveNetwork(), capabilities);
        tracker.replaceWorkSpecs(Arrays.asList(spec("connected", network(NetworkType.CONNECTED)),
                spec("unmetered", network(NetworkType.UNMETERED)),
                spec("notRoaming", network(NetworkType.NOT_ROAMING)),
                spec("metered", network(NetworkType.METERED))));
        // On validated Wi-Fi every constraint except METERED is met.
        assertEquals(Arrays.asList("met [connected]", "met [unmetered]", "met [notRoaming]", "unmet [metered]"),
                reports);

        reports.clear();
        shadowOf(connectivityManager).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.getActiveNetwork(), capabilities);
        // The tracker learns of a network change through the callbacks it registered, so the test
        // calls each one with the active network and its capabilities.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivityManager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivityManager.getActiveNetwork(), capabilities);
        }
        // Callback work posted to the main looper runs here, before the reports are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Every controller reports again, not only the two whose answer changed; on mobile,
        // UNMETERED becomes unmet and METERED becomes met.
        assertEquals(Arrays.asList("met [connected]", "unmet [unmetered]", "met [notRoaming]", "met [metered]"),
                reports);
    }

    private void send(Intent intent) {
        context.sendBroadcast(intent);
        // Dynamically registered receivers are delivered on the main looper, so idling it lets
        // each controller handle the broadcast before the caller reads the reports.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WorkSpec spec(String id, Constraints constraints) {
        WorkSpec spec = new WorkSpec(id, "Worker");
        spec.constraints = constraints;
        return spec;
    }

    private static Constraints network(NetworkType type) {
        return new Constraints.Builder().setRequiredNetworkType(type).build();
    }

    private static NetworkInfo network(int type) {
        // Describes a connected, available network of the given type with subtype 0.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
    }
}
