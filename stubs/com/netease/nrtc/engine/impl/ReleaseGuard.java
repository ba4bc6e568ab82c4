// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.engine.impl;

import java.util.concurrent.atomic.AtomicInteger;

/** A reference count that runs onRelease when it drops to zero. */
public class ReleaseGuard {
    private final Runnable onRelease;
    private final AtomicInteger refs;

    /** retained: whether the guard starts with one reference already held. */
    public ReleaseGuard(Runnable onRelease, boolean retained) {
        this.onRelease = onRelease;
        this.refs = new AtomicInteger(retained ? 1 : 0);
    }

    public void retain() {
        refs.incrementAndGet();
    }

    public void release() {
        if (refs.decrementAndGet() == 0 && onRelease != null) onRelease.run();
    }
}
