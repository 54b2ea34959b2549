package com.quarolia.map.gpscamera.pro;

import kotlin.Function;

// 具有五个参数的公共接口函数
public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends Function<R> {
}
