package com.example.navdrawejemplo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ConexionSQLiteHelper extends SQLiteOpenHelper {
    public ConexionSQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

@Override
    public void onCreate(SQLiteDatabase db) {
         //Se ejecutan las sentencias SQL de creacion de las tablas
        db.execSQL("CREATE TABLE usuarios(id INTEGER, nombre TEXT, telefono TEXT)");
        db.execSQL("CREATE TABLE acceso(tipo_usuario TEXT, nombre_usuario TEXT, clave TEXT)");
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
         //Eliminamos la versión anterior de las tablas
        db.execSQL("DROP TABLE IF EXISTS usuarios");
        db.execSQL("DROP TABLE IF EXISTS acceso");
        //Creamos la nueva versión de las tablas
        onCreate(db);
    }
    }
