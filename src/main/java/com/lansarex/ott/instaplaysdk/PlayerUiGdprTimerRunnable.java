/*
 * Defers playerUI.runHideGDPRtimmerAction so that it can be scheduled as a Runnable task.
 */
package com.lansarex.ott.instaplaysdk;

public final class PlayerUiGdprTimerRunnable implements Runnable {
    public final PlayerUI playerUI;

    public PlayerUiGdprTimerRunnable(PlayerUI playerUI) {
        this.playerUI = playerUI;
    }

    @Override
    public final void run() {
        this.playerUI.runHideGDPRtimmerAction();
    }
}
