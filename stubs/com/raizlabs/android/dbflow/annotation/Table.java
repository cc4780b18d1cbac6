// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.annotation;

/** Marks a model class; the adapters for it are already in the tree. */
public @interface Table {
    Class<?> database();
}
