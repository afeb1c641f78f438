package com.lenovo.vcs.protobufcode.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the protobuf field a model field maps to; protoClazz names the message type of the field
 * when it differs from the model's own mapping.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoField {
    String name();

    String protoClazz() default "";
}
