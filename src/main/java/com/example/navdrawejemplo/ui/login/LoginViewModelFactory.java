/*
 * Builds the LoginViewModel for a ViewModelProvider, wiring it to the repository from
 * LoginRepository.getInstance with a new LoginDataSource; any other requested class is rejected
 * with an IllegalArgumentException.
 */
package com.example.navdrawejemplo.ui.login;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.navdrawejemplo.data.LoginDataSource;
import com.example.navdrawejemplo.data.LoginRepository;

/**
 * ViewModel provider factory to instantiate LoginViewModel.
 * Required given LoginViewModel has a non-empty constructor
 */
public class LoginViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom accepts LoginViewModel or a supertype of it, and the unchecked cast to
        // T relies on that check.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(LoginRepository.getInstance(new LoginDataSource()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
