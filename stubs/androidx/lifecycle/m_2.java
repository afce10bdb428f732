// Stands in for androidx.lifecycle.FlowLiveDataConversions under its shortened name: a is asLiveData.
package androidx.lifecycle;

import kotlinx.coroutines.flow.Flow;

public final class m_2 {

    private m_2() {
    }

    public static LiveData a(Flow flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }
}
