/*
 * Holds an available post as three strings (its code, the post name and the hours), exposed only
 * through getters.
 */
package com.example.navdrawejemplo.model;

/**
 * Cargo disponible: código, cargo y horas.
 */
public class Disponible {
    private String codigocargo;
    private String cargo;
    private String horas;

    public String getCodigocargo() {
        return codigocargo;
    }

    public String getCargo() {
        return cargo;
    }

    public String getHoras() {
        return horas;
    }
}
