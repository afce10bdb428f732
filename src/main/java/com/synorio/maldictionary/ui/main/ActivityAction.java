/*
 * Launches the billing flow of the activity-scoped BillingViewModel's repository with this
 * activity; the Unit event carries nothing and is ignored.
 */
package com.synorio.maldictionary.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.synorio.maldictionary.billing.BillingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The search screen's event, raised by a click on its ad slot: starts the purchase of the ad-free
 * version.
 */
public final class ActivityAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final MainActivity activity;

    public ActivityAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Unit event) {
        // ViewModelProvider(activity) returns the activity's existing instance, so repeated clicks
        // reuse one repository.
        new ViewModelProvider(activity).get(BillingViewModel.class).repository.launchBillingFlow(activity);
        return Unit.INSTANCE;
    }
}
