/*
 * Stand-in for the Rong Cloud IM SDK annotation io.rong.imlib.MessageTag. Inert: the app's Rong
 * engine (biz/impl/rong) is never created at run time (Tencent's IM is used); this only lets its
 * classes compile.
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    String value();

    int flag() default 0;
}
