/*
 * Immutable result of validating the login form. The error constructor holds optional Integer
 * error codes for the user name and the password and always marks the data invalid. The boolean
 * constructor clears both errors and sets validity directly.
 */
package com.example.navdrawejemplo.ui.login;

import androidx.annotation.Nullable;

/**
 * Estado de validación del formulario de inicio de sesión.
 */
class LoginFormState {
    @Nullable
    private Integer usernameError;
    @Nullable
    private Integer passwordError;
    private boolean isDataValid;

    LoginFormState(@Nullable Integer usernameError, @Nullable Integer passwordError) {
        this.usernameError = usernameError;
        this.passwordError = passwordError;
        this.isDataValid = false;
    }

    LoginFormState(boolean isDataValid) {
        this.usernameError = null;
        this.passwordError = null;
        this.isDataValid = isDataValid;
    }

    @Nullable
    Integer getUsernameError() {
        return usernameError;
    }

    @Nullable
    Integer getPasswordError() {
        return passwordError;
    }

    boolean isDataValid() {
        return isDataValid;
    }
}
