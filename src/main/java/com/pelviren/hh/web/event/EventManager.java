/*
 * Maps action names to Event instances in a static map; adding under an existing name replaces the
 * old event.
 */
package com.pelviren.hh.web.event;

import java.util.HashMap;

/**
 * 网页事件的登记处：启动时按动作名登记，桥按消息的 action 取出
 */
public final class EventManager {

    private static final HashMap<String, Event> EVENTS = new HashMap<>();

    private EventManager() {
    }

    private static class Holder {
        private static final EventManager INSTANCE = new EventManager();
    }

    public static EventManager getInstance() {
        return Holder.INSTANCE;
    }

    public EventManager addEvent(String action, Event event) {
        EVENTS.put(action, event);
        return this;
    }

    /**
     * @return 登记在该动作名下的事件；没有登记的动作为 null
     */
    public Event createEvent(String action) {
        // Despite the name, returns the stored instance itself, so every call for one action gets
        // the same object.
        return EVENTS.get(action);
    }
}
