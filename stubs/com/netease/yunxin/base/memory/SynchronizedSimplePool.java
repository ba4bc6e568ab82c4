// Stand-in for the NetEase "yunxin base" utility library (not served): written from the com/netease/nrtc callers, see README.
package com.netease.yunxin.base.memory;

/** A small object pool: acquire() reuses a released object or makes a new one. */
public abstract class SynchronizedSimplePool {
    private final Object[] pool;
    private int size;

    public SynchronizedSimplePool(int maxPoolSize) {
        pool = new Object[maxPoolSize];
    }

    public abstract Object newInstance();

    public synchronized Object acquire() {
        if (size > 0) {
            Object o = pool[--size];
            pool[size] = null;
            return o;
        }
        return newInstance();
    }

    public synchronized boolean release(Object o) {
        for (int i = 0; i < size; i++) if (pool[i] == o) return false;
        if (size < pool.length) {
            pool[size++] = o;
            return true;
        }
        return false;
    }
}
