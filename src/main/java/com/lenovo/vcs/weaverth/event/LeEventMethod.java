package com.lenovo.vcs.weaverth.event;

import com.lenovo.vcs.weaverth.event.object.LeEvent;

/**
 * A receiver of the LeEventBus.
 */
public interface LeEventMethod {

    /**
     * @param object the posted event
     * @param isMainThread whether this call runs on the main thread
     */
    public void OnEvent(LeEvent object, boolean isMainThread);
}
