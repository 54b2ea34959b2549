/*
 * A contract for running a named task with a callback. The static helper takes the name first and
 * forwards it with the callback to the task.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.jvm.functions.Function1;

/**
 * An R8-renamed library type of the app whose library the code doesn't tell: a task run under a
 * name, handing its outcome to a callback ({@link DispatchRunnable} opcode 21).
 */
public interface NamedTask {
    void run(String name, Function1 callback);

    static void run(String name, NamedTask task, Function1 callback) {
        task.run(name, callback);
    }
}
