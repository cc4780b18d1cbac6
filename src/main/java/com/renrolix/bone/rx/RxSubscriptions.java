package com.renrolix.bone.rx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps subscriptions that live longer than one request, until their owner removes them.
 */
public class RxSubscriptions {
    private static final CompositeSubscription subscriptions = new CompositeSubscription();

    public static void add(Subscription s) {
        if (s != null) {
            subscriptions.add(s);
        }
    }

    /**
     * Removes and unsubscribes.
     */
    public static void remove(Subscription s) {
        if (s != null) {
            subscriptions.remove(s);
        }
    }
}
