/*
 * Queues the intent in the shared MessagingServiceCache, then starts this app's own service that
 * handles the messaging event action, and returns an Integer code for the outcome. The service
 * class name is resolved through the PackageManager once and stored in the cache under its lock,
 * so later calls skip the lookup. A wakeful start is used when the cache allows a wake lock;
 * otherwise a plain startService is used.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.concurrent.Callable;

public final class StartServiceCallable implements Callable {
    public final Context context;
    public final Intent intent;


    public StartServiceCallable(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.context;
        Intent intent = this.intent;
        MessagingServiceCache cache = MessagingServiceCache.getInstance();
        // The intent is queued before the start attempt, so it stays queued even if the start
        // below fails.
        cache.pendingIntents.offer(intent);
        Intent eventIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
        eventIntent.setPackage(context.getPackageName());
        String serviceName = null;
        synchronized (cache) {
            String cachedName = cache.serviceClassName;
            if (cachedName != null) {
                serviceName = cachedName;
            } else {
                ResolveInfo resolveInfo = context.getPackageManager().resolveService(eventIntent, 0);
                if (resolveInfo != null) {
                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                    // Only a service in this app's own package is accepted; a match from another
                    // package leaves the name unresolved and uncached.
                    if (serviceInfo != null && context.getPackageName().equals(serviceInfo.packageName)) {
                        String name = serviceInfo.name;
                        if (name != null) {
                            // A relative name is expanded with the package: package
                            // com.example.app and name .Msg become com.example.app.Msg.
                            if (name.startsWith(".")) {
                                cache.serviceClassName = context.getPackageName() + serviceInfo.name;
                            } else {
                                cache.serviceClassName = serviceInfo.name;
                            }
                            serviceName = cache.serviceClassName;
                        }
                    }
                }
            }
        }
        // If no name was resolved, the intent stays limited to this package but names no class.
        if (serviceName != null) {
            eventIntent.setClassName(context.getPackageName(), serviceName);
        }
        // -1: started, 404: no service found, 401: security error, 402: start refused.
        int i = 401;
        // A null ComponentName from either start gives 404, and a non-null one gives -1. A
        // SecurityException keeps the initial 401, and an IllegalStateException sets 402.
        try {
            i = (cache.canUseWakeLock(context) ? WakefulServiceStarter.startWakefulService(context, eventIntent) : context.startService(eventIntent)) == null ? 404 : -1;
        } catch (SecurityException unused) {
        } catch (IllegalStateException e) {
            e.toString();
            i = 402;
        }
        return Integer.valueOf(i);
    }
}
