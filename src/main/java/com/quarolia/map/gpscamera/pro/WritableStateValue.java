package com.quarolia.map.gpscamera.pro;

/**
 * The writable side of a state holder (kotlinx.coroutines' MutableSharedFlow, which Java can't
 * extend: its Flow and SharedFlow collect methods clash); MutableStateValue declares its setters.
 */
public interface WritableStateValue<T> {
}
