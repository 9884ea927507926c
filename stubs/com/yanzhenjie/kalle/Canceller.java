/*
 * Stand-in for Kalle's Canceller: stops a running request.
 */
package com.yanzhenjie.kalle;

public interface Canceller {

    void cancel();

    boolean isCancelled();
}
