/*
 * Sends all events through one serialized PublishSubject, so events posted from any thread reach
 * subscribers one at a time. postSticky also stores each event under its exact runtime class.
 * toObservableSticky filters the bus by type and, when an event of that class is stored, emits it
 * first.
 */
package com.renrolix.bone.rx;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus. A sticky event is kept as the latest of its class and replayed to new
 * subscribers.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());
    private final Map<Class<?>, Object> stickyEvents = new HashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            // The key is the event's runtime class, so a newer event of the same class replaces
            // the stored one, and a subclass event is not found under its superclass.
            stickyEvents.put(event.getClass(), event);
        }
        bus.onNext(event);
    }

    public void removeStickyEvent(Class<?> eventType) {
        synchronized (stickyEvents) {
            stickyEvents.remove(eventType);
        }
    }

    public <T> Observable<T> toObservableSticky(Class<T> eventType) {
        Observable<T> observable = bus.ofType(eventType);
        Object event;
        synchronized (stickyEvents) {
            event = stickyEvents.get(eventType);
        }
        // The stored event is read when this method is called, not when someone subscribes, so a
        // sticky event posted in between reaches the subscriber only through the bus.
        return event == null ? observable : observable.startWith(eventType.cast(event));
    }
}
