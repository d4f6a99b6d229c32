/*
 * Message object carrying an integer event code and optional data.
 */
package com.base.library.Event;

/**
 * EventBus 消息体：事件码 + 数据
 */
public class EventCenter<T> {

    private int eventCode;
    private T data;

    public EventCenter(int eventCode) {
        // Events built with only a code carry null data.
        this(eventCode, null);
    }

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getEventData() {
        return data;
    }
}
