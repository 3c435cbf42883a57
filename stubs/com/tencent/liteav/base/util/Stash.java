package com.tencent.liteav.base.util;

import java.util.concurrent.Callable;

/**
 * Stand-in for the TRTC SDK's lazy value holder (not in the served SDK): computes the value once on
 * first get(); a supplier that throws gives null (and is tried again on the next get()).
 */
public class Stash<T> {
    private final Callable<T> supplier;
    private T value;
    private boolean done;

    public Stash(Callable<T> supplier) {
        this.supplier = supplier;
    }

    public synchronized T get() {
        if (!done) {
            try {
                value = supplier.call();
                done = true;
            } catch (Exception e) {
                return null;
            }
        }
        return value;
    }
}
