/*
 * Mutable holder for a person's current post: the centre, the post name and the weekly hours, all
 * kept as strings. It is built empty by the no-argument constructor and filled through the
 * setters.
 */
package com.example.navdrawejemplo.model;

/**
 * Cargo actual de una persona: centro, cargo y horas semanales.
 */
public class Cargo {
    private String centro;
    private String cargo;
    private String horas;

    public Cargo() {
    }

    public String getCentro() {
        return centro;
    }

    public void setCentro(String centro) {
        this.centro = centro;
    }

    public String getCargo() {
        return cargo;
    }

    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    public String getHoras() {
        return horas;
    }

    public void setHoras(String horas) {
        this.horas = horas;
    }
}
