/*
 * Carries one boolean, fixed at construction and read through isOk.
 */
package com.selriro.linglu.Event;

public class AgreementEvent {
    boolean ok;
    public AgreementEvent(boolean ok) {
        this.ok=ok;
    }

    public boolean isOk() {
        return ok;
    }
}
