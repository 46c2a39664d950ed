/*
 * Two levels the core writes through: plain lines and errors.
 */
package com.fenbenix.core;

/** Where the Fenbenix core and its player glue write their log lines. */
public interface FenbenixLogger {
    void log(String message);

    void error(String message);
}
