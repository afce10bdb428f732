package com.synorio.maldictionary.ui.search

import app.event.ClearEvent

// True only when all three values are present, the event is not cleared and both flags are set
object ReadyCheck: Function3<ClearEvent?, Boolean?, Boolean?, Boolean> {
    /**
     * A null value or a cleared event gives false whatever the flags hold.
     */
    override fun invoke(entitlement: ClearEvent?, isReady: Boolean?, recentsLoaded: Boolean?): Boolean {
        return entitlement != null &&
                isReady != null &&
                recentsLoaded != null &&
                !entitlement.cleared &&
                isReady &&
                recentsLoaded
    }
}
