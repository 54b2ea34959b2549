/*
 * A plain holder; a ServiceInfo's permission may be null.
 */
package com.quarolia.map.gpscamera.pro

/** What the app's manifest declares: the permissions it uses and its services. */
class ManifestInfo(val permissions: List<String>, val services: List<ServiceInfo>) {
    class ServiceInfo(val name: String, val permission: String?)
}
