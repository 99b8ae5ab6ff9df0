/*
 * Two methods, so implementers must handle both confirm and cancel, and it cannot be a lambda.
 */
package com.garvoro.matuofit.listener;

/**
 * The two buttons of a prompt dialog.
 */
public interface IPromptCallback {
    void confirm();

    void cancel();
}
