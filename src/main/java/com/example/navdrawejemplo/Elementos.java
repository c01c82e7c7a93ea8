package com.example.navdrawejemplo;

/**
 * Opción de un spinner: identificador y nombre mostrado.
 */
public class Elementos {
    private int id;
    private String name;

    public Elementos(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
