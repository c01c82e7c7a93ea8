/*
 * Holds the SQLite table and column names and the CREATE TABLE text built from them, so the schema
 * and the queries share one spelling of each name.
 */
package com.example.navdrawejemplo;

public class Utilidades {
    //DECLARAMOS LAS CONSTANTES DE LA TABLA USUARIO
    public static final String TABLA_USUARIO = "usuarios";
    /**
     * These two names are columns of the acceso table, not of CREAR_TABLA_USUARIO.
     */
    public static final String CAMPO_NOMBRE_USUARIO = "nombre_usuario";
    public static final String CAMPO_CLAVE = "clave";
    public static final String CAMPO_ID = "id";
    public static final String CAMPO_NOMBRE = "nombre";
    public static final String CAMPO_TELEFONO = "telefono";

    public static final String CREAR_TABLA_USUARIO = "CREATE TABLE "+ TABLA_USUARIO + "("+ CAMPO_ID +
            " INTEGER, "+ CAMPO_NOMBRE + " TEXT, " + CAMPO_TELEFONO +" TEXT)";


    //DECLARAMOS LAS CONSTANTES DE LA TABLA ACCESO
    public static final String TABLA_ACCESO = "acceso";
    public static final String CAMPO_TIPO_USUARIO = "tipo_usuario";

    public static final String CREAR_TABLA_ACCESO = "CREATE TABLE "+ TABLA_ACCESO + "("+ CAMPO_TIPO_USUARIO +
            " TEXT, "+ CAMPO_NOMBRE_USUARIO + " TEXT, " + CAMPO_CLAVE + " TEXT)";
}
