/*
 * Each thread gets its own loop through a ThreadLocal: the first current() call on a thread
 * creates one and stores it, and later calls on that thread return the same loop.
 */
package com.quarolia.map.gpscamera.pro;

import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopKt;

/** The calling thread's event loop, made on first use (ThreadLocalEventLoop.eventLoop is Kotlin-internal). */
public final class LocalEventLoops {
    private static final ThreadLocal<EventLoop> loops = new ThreadLocal<>();

    private LocalEventLoops() {
    }

    public static EventLoop current() {
        EventLoop loop = loops.get();
        if (loop == null) {
            loop = EventLoopKt.createEventLoop();
            loops.set(loop);
        }
        return loop;
    }
}
