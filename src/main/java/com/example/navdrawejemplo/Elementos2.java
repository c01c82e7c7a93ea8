package com.example.navdrawejemplo;

/**
 * Como Elementos, con una cadena adicional (la hora de una ubicación).
 */
public class Elementos2 {
    private int id;
    private String name;
    private String cadena;

    public Elementos2(int id, String name, String cadena) {
        this.id = id;
        this.name = name;
        this.cadena = cadena;
    }

    public String getName() {
        return name;
    }

    public String getCadena() {
        return cadena;
    }
}
