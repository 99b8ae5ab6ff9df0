/*
 * Single-method variant for prompts that offer only confirm, so a lambda can implement it.
 */
package com.garvoro.matuofit.listener;

/**
 * The confirm button of a prompt dialog.
 */
public interface IPromptConfirmCallback {
    void confirm();
}
