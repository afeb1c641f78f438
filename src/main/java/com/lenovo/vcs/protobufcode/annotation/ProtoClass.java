package com.lenovo.vcs.protobufcode.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the protobuf message class a model maps to.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoClass {
    String name();
}
