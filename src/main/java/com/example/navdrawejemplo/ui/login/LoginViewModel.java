/*
 * Turns sign-in input into observable UI state: loginDataChanged validates the typed username and
 * password and publishes a LoginFormState, while login asks the injected LoginRepository to
 * authenticate and publishes a LoginResult. The screen observes both streams through the
 * package-private getters, which expose them as read-only LiveData so only this class sets values.
 * Because setValue is used, both public methods must be called on the main thread.
 */
package com.example.navdrawejemplo.ui.login;

import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.navdrawejemplo.R;
import com.example.navdrawejemplo.data.LoginRepository;
import com.example.navdrawejemplo.data.Result;
import com.example.navdrawejemplo.data.model.LoggedInUser;

public class LoginViewModel extends ViewModel {

    private MutableLiveData<LoginFormState> loginFormState = new MutableLiveData<>();
    private MutableLiveData<LoginResult> loginResult = new MutableLiveData<>();
    private LoginRepository loginRepository;

    LoginViewModel(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    LiveData<LoginFormState> getLoginFormState() {
        return loginFormState;
    }

    LiveData<LoginResult> getLoginResult() {
        return loginResult;
    }

    public void login(String username, String password) {
        // The repository call is synchronous, so login blocks its caller until a Result returns;
        // any Result that is not a Success counts as failure.
        Result<LoggedInUser> result = loginRepository.login(username, password);
        if (result instanceof Result.Success) {
            LoggedInUser data = ((Result.Success<LoggedInUser>) result).getData();
            loginResult.setValue(new LoginResult(new LoggedInUserView(data.getDisplayName())));
        } else {
            // A failure carries only a string resource id, none of the error details held by the
            // result.
            loginResult.setValue(new LoginResult(R.string.login_failed));
        }
    }

    /**
     * Checks run in order and the first failure wins: a bad username reports only the username
     * error even when the password is also bad, and the form is marked valid only when both pass.
     */
    public void loginDataChanged(String username, String password) {
        if (!isUserNameValid(username)) {
            loginFormState.setValue(new LoginFormState(R.string.invalid_username, null));
        } else if (!isPasswordValid(password)) {
            loginFormState.setValue(new LoginFormState(null, R.string.invalid_password));
        } else {
            loginFormState.setValue(new LoginFormState(true));
        }
    }

    // A placeholder username validation check
    private boolean isUserNameValid(String username) {
        if (username == null) {
            return false;
        }
        // Input with an '@' must match the full email pattern, so "ana@" fails; without one, any
        // non-blank text passes, e.g. "ana" but not "   ".
        if (username.contains("@")) {
            return Patterns.EMAIL_ADDRESS.matcher(username).matches();
        } else {
            return !username.trim().isEmpty();
        }
    }

    // A placeholder password validation check
    private boolean isPasswordValid(String password) {
        // Length is counted after trimming, so "123456" passes while "12345" and " 12345 " both
        // fail.
        return password != null && password.trim().length() > 5;
    }
}
