/*
 * Stand-in for AutoSize's CancelAdapt, which no registry serves: a marker for activities that keep
 * the system density.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
