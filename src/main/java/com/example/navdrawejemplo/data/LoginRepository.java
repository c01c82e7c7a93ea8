package com.example.navdrawejemplo.data;

import com.example.navdrawejemplo.data.model.LoggedInUser;

/**
 * Pide el inicio de sesión a su fuente de datos; una sola instancia para la aplicación.
 */
public class LoginRepository {
    private static LoginRepository instance;

    private LoginDataSource dataSource;

    private LoginRepository(LoginDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static LoginRepository getInstance(LoginDataSource dataSource) {
        if (instance == null) {
            instance = new LoginRepository(dataSource);
        }
        return instance;
    }

    public Result<LoggedInUser> login(String username, String password) {
        return dataSource.login(username, password);
    }
}
