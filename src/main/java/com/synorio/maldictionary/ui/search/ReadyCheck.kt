package com.synorio.maldictionary.ui.search

import app.event.ClearEvent

// True only when all three values are present, the event is not cleared and both flags are set
object ReadyCheck: Function3<ClearEvent?, Boolean?, Boolean?, Boolean> {
    /**
     * A null value or a cleared event gives false whatever the flags hold.
     */
    override fun invoke(p1: ClearEvent?, p2: Boolean?, p3: Boolean?): Boolean {
        return p1 != null &&
                p2 != null &&
                p3 != null &&
                !p1.cleared &&
                p2 &&
                p3
    }
}
