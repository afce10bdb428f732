package search;

import androidx.fragment.app.g1_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.h0_2;

import com.synorio.maldictionary.ui.search.SearchFragment;

import util.h1;
import util.m0_2;
import util.t1_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Reacts to a Boolean "show" value. Only true starts work: it finds or creates the lifecycle's
 * coroutine scope and launches SubscribeUiCoroutine in it. False does nothing.
 */
public final class SearchLoadingObserver
        implements h0_2 {

    public final SearchFragment fragment;

    public SearchLoadingObserver(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void d(Object p0) {
        SearchFragment fragment = this.fragment;
        Boolean bool = (Boolean) p0;
        int i = SearchFragment.DEFAULT_POSITION;
        w7.h_2.e(fragment, "this$0");
        w7.h_2.d(bool, "show");
        if (bool) {
            g1_2 activity = fragment.q();
            activity.d();
            androidx.lifecycle.r_2 lifecycle = activity.u;
            w7.h_2.d(lifecycle, "lifecycle");
            // Reuse the lifecycle's coroutine scope, or create and register one atomically
            LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl;
            // A scope built on one pass is dropped if another thread stores one first. The next
            // pass then reads and reuses the stored scope.
            while (true) {
                lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) lifecycle.a_4.get();
                if (lifecycleCoroutineScopeImpl != null) {
                    break;
                }
                h1 job = new t1_2(null);
                k8.c_2 defaultDispatcher = m0_2.a;
                p7.f_2 context = job.j(j8.m_2.a.Q());
                LifecycleCoroutineScopeImpl createdScope = new LifecycleCoroutineScopeImpl(lifecycle, context);
                boolean registered = false;
                AtomicReference<Object> atomicReference = lifecycle.a_4;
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
                    k8.c_2 launchDispatcher = m0_2.a;
                    androidx.activity.r_2.k(createdScope, j8.m_2.a.Q(), new androidx.lifecycle.t_2(createdScope, null), 2);
                    lifecycleCoroutineScopeImpl = createdScope;
                    break;
                }
            }
            k8.c_2 dispatcher = m0_2.a;
            // Every true value launches another SubscribeUiCoroutine, so repeated true values
            // start more than one.
            androidx.activity.r_2.k(lifecycleCoroutineScopeImpl, j8.m_2.a, new SubscribeUiCoroutine(fragment, null), 2);
        }
    }
}
