/*
 * Runner.execute is a static forwarder to the host's own execute, passing the event unchanged.
 */
package com.quarolia.map.gpscamera.pro;

// Something that carries out the events handed to it.
public interface TaskHost {
    void execute(TaskEvent event);

    final class Runner {
        public static void execute(TaskHost host, TaskEvent event) {
            host.execute(event);
        }
    }
}
