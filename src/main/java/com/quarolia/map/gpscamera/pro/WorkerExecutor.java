/*
 * Runs a task on a worker and returns its result; the interface is annotated for worker-thread
 * use.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface WorkerExecutor {

	interface Task2<T> {
		T execute();
	}

	<T> T runOnWorker(Task2<T> task);
}
