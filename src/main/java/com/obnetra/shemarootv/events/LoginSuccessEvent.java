/*
 * Event holding one boolean login outcome, set in the constructor and read through
 * isLoginSuccess().
 */
package com.obnetra.shemarootv.events;

public class LoginSuccessEvent {
    private boolean isSuccess = false;

    public LoginSuccessEvent(boolean loginSuccess) {
        isSuccess = loginSuccess;
    }

    public boolean isLoginSuccess() {
        return isSuccess;
    }
}
