/*
 * An abstract subtype of BaseModel that adds no members of its own.
 */
package com.quarolia.map.gpscamera.pro;


public abstract class LegacyBaseModel extends BaseModel {
}
