package com.lenovo.vcs.weaverth.event.object;

/**
 * Base of the events carried by the LeEventBus; type tells the kind of event.
 */
public class LeEvent {
    public int type;

    public LeEvent() {
    }

    public LeEvent(int type) {
        this.type = type;
    }
}
