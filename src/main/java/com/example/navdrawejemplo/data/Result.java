package com.example.navdrawejemplo.data;

/**
 * Resultado de una operación: Success con el dato, o Error con la excepción.
 */
public class Result<T> {
    // solo las subclases de abajo
    private Result() {
    }

    public final static class Success<T> extends Result<T> {
        private T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return this.data;
        }
    }

    public final static class Error<T> extends Result<T> {
        private Exception error;

        public Error(Exception error) {
            this.error = error;
        }

        public Exception getError() {
            return this.error;
        }
    }
}
