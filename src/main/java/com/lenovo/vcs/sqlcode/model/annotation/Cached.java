package com.lenovo.vcs.sqlcode.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a model whose instances are kept in the in-memory object cache.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Cached {
}
