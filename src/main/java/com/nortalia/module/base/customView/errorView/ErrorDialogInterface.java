/*
 * Host actions run by the logout, update and verify-email buttons.
 */
package com.nortalia.module.base.customView.errorView;

/**
 * What the host does for the errors that need more than a message.
 */
public interface ErrorDialogInterface {
    void doLogout();

    void doUpdateApp();

    void doVerifyEmail();
}
