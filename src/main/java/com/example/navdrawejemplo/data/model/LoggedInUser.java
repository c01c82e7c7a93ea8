/*
 * Carries the display name of the user who logged in; LoginDataSource fills it with the user name
 * that was typed.
 */
package com.example.navdrawejemplo.data.model;

/**
 * Usuario que inició sesión.
 */
public class LoggedInUser {
    private String displayName;

    public LoggedInUser(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
