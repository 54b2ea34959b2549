/*
 * Serializable record of a named place with coordinates and a thumbnail; equality and hashing use
 * only the random UUID id, so two beans with identical fields are still unequal.
 */
package com.quarolia.map.gpscamera.pro.model

import java.io.Serializable
import java.util.UUID

class LocationBean: Serializable {

    var id: String = UUID.randomUUID().toString()
    var locationName: String = ""
    var locationPlace: String = ""
    var locationLatitude: Double = 0.0
    var locationLongitude: Double = 0.0
    var manual: Boolean = false

    var locationThumbnail: String = ""
    var selected: Boolean = false

    override fun equals(other: Any?): Boolean {
        return other is LocationBean && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Leaves out id and selected, so equal-looking strings can belong to unequal beans.
     */
    override fun toString(): String {
        return "LocationBean(locationName='$locationName', locationPlace='$locationPlace'" +
                ", locationLatitude=$locationLatitude, locationLongitude=$locationLongitude, manual=$manual, locationThumbnail='$locationThumbnail')"
    }


}
