/*
 * Runs on each change of an observed Boolean. It reaches the coroutine scope through the view
 * lifecycle's shared atomic slot, so this observer and any other user of that lifecycle share one
 * scope. Each coroutine it launches is a child of that scope and is cancelled with it. A scope it
 * builds itself pairs a supervisor job with the immediate main dispatcher.
 */
package search;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.synorio.maldictionary.ui.search.SearchFragment;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to a Boolean "show" value. Only true starts work: it finds or creates the lifecycle's
 * coroutine scope and launches FillAdSlotCoroutine in it. False does nothing.
 */
public final class FillAdSlotObserver
        implements Observer {

    /**
     * The fragment that supplies the view lifecycle, and the ad helper and view model the launched
     * coroutine uses.
     */
    public final SearchFragment fragment;

    public FillAdSlotObserver(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // A value that is not a Boolean throws ClassCastException at this cast. A null value fails
        // the not-null check below, before the if unboxes it.
        Boolean show = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(show, "show");
        if (show) {
            // Uses the view's lifecycle rather than the fragment's, so launched work ends with the
            // view. getViewLifecycleOwner throws while the fragment has no view.
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            // Reuse the lifecycle's coroutine scope, or create and register one atomically
            LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl;
            // A scope built on one pass is dropped if another thread stores one first. The next
            // pass then reads and reuses the stored scope.
            while (true) {
                lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) lifecycle.getInternalScopeRef().get();
                if (lifecycleCoroutineScopeImpl != null) {
                    break;
                }
                // A supervisor job keeps one failing child coroutine from cancelling its siblings
                // in the shared scope.
                Job job = SupervisorKt.SupervisorJob(null);
                // The immediate main dispatcher runs work at once when already on the main thread,
                // instead of posting it.
                CoroutineContext context = job.plus(Dispatchers.getMain().getImmediate());
                LifecycleCoroutineScopeImpl createdScope = new LifecycleCoroutineScopeImpl(lifecycle, context);
                boolean registered = false;
                AtomicReference<Object> atomicReference = lifecycle.getInternalScopeRef();
                // The null-to-scope swap succeeds only while the slot is empty. If a value
                // appeared meanwhile, stop rather than overwrite it.
                while (true) {
                    if (atomicReference.compareAndSet(null, createdScope)) {
                        registered = true;
                        break;
                    } else if (atomicReference.get() != null) {
                        break;
                    }
                }
                // Only the scope that won the swap gets its startup coroutine launched, so that
                // runs once per lifecycle.
                if (registered) {
                    createdScope.register();
                    lifecycleCoroutineScopeImpl = createdScope;
                    break;
                }
            }
            // Every true value launches another FillAdSlotCoroutine, so repeated true values
            // start more than one.
            BuildersKt.launch(lifecycleCoroutineScopeImpl, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FillAdSlotCoroutine(fragment, null));
        }
    }
}
