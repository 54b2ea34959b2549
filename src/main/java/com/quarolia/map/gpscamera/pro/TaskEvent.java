package com.quarolia.map.gpscamera.pro;

// An event handed to a TaskHost to carry out.
public interface TaskEvent {
}
