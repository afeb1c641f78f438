package com.lenovo.vcs.sqlcode.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field that holds another model (or a list of them) stored in its own table.
 * javatype: the element class name for lists; nativeKey: the element's key column;
 * foreignKeyField: the element's field that refers back to the owner; orderby: the order of the
 * loaded list.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ObjectField {
    String javatype() default "";

    String nativeKey() default "";

    String foreignKeyField() default "";

    String orderby() default "";
}
