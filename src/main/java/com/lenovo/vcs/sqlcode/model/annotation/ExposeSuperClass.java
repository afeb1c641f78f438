package com.lenovo.vcs.sqlcode.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a model whose superclass fields are mapped as its own.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ExposeSuperClass {
}
