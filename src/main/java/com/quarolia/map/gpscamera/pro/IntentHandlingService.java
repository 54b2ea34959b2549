/*
 * Base Service that runs each start intent through a subclass's handleIntent on one background
 * thread and stops itself once every started intent is done. onStartCommand counts the intent
 * under lock, lets preprocessIntent replace or drop it, and queues the work. When that work
 * completes it calls onIntentHandled, which decrements the count and stops the service when the
 * count reaches zero. activeIntentCount and lastStartId are shared between the start thread and
 * the completion path, so they are only changed under lock.
 */
package com.quarolia.map.gpscamera.pro;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.CallSuper;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressLint("UnwrappedWakefulBroadcastReceiver")
public abstract class IntentHandlingService extends Service {

  public static final int RESULT_OK = 0;

  @VisibleForTesting public final ExecutorService executor;

  public final Object lock;
  /**
   * Intents started but not yet handled; the service stops when this falls to zero.
   */
  public int activeIntentCount;
  /**
   * Newest start ID. Passing it to stopSelfResult means the stop is ignored if a newer start has
   * arrived since.
   */
  public int lastStartId;
  public ServiceBinder messenger;

  public IntentHandlingService() {
    NamedThreadFactory threadFactory = new NamedThreadFactory("Firebase-Messaging-Intent-Handle");
    // One thread with an unbounded queue, so intents run one at a time in arrival order; because
    // core timeout is allowed, the thread exits after 60 idle seconds.
    ThreadPoolExecutor threadPool =
        new ThreadPoolExecutor(
            1,
            1,
            60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            threadFactory);
    threadPool.allowCoreThreadTimeOut(true);
    // Wrapped so that callers cannot reconfigure the pool.
    executor = Executors.unconfigurableExecutorService(threadPool);
    lock = new Object();
    activeIntentCount = 0;
  }

  public abstract void handleIntent(Intent intent);

  /**
   * Hook for subclasses. Returning null skips handling and finishes that intent at once.
   */
  public Intent preprocessIntent(Intent intent) {
    return intent;
  }

  public final void onIntentHandled(Intent intent) {
    if (intent != null) {
      WakefulServiceStarter.complete(intent);
    }
    synchronized (lock) {
      activeIntentCount--;
      if (activeIntentCount == 0) {
        stopSelfResult(lastStartId);
      }
    }
  }

  @Override
  @CallSuper
  public final void onDestroy() {
    // Work already queued still runs after shutdown, but no new work is accepted.
    executor.shutdown();
    super.onDestroy();
  }

  @Override
  public final int onStartCommand(final Intent intent, int flags, int startId) {
    synchronized (lock) {
      lastStartId = startId;
      activeIntentCount++;
    }
    final Intent preprocessedIntent = preprocessIntent(intent);
    if (preprocessedIntent == null) {
      onIntentHandled(intent);
      return START_NOT_STICKY;
    }

    final TaskCompletionSource<Void> task = new TaskCompletionSource<>();
    executor.execute(
        new Runnable() {
          @Override
          public final void run() {
            handleIntent(preprocessedIntent);
            task.setResult(null);
          }
        });
    Task<Void> result = task.getTask();
    // Normally still pending, because the work runs on the worker thread. If it is already
    // complete, the intent is finished here and no restart is requested.
    if (result.isComplete()) {
      onIntentHandled(intent);
      return START_NOT_STICKY;
    }
    result.addOnCompleteListener(new DirectExecutor(), handled -> onIntentHandled(intent));
    // Asks the system to restart the service with this intent if the process dies before handling
    // finishes.
    return START_REDELIVER_INTENT;
  }

  @Override
  public final synchronized IBinder onBind(Intent intent) {
    // Created on the first bind and reused for every later one; the synchronized method keeps two
    // binds from creating two binders.
    if (messenger == null) {
      messenger = new ServiceBinder(new ServiceBinder.IntentHandler() {});
    }
    return messenger;
  }
}
