/*
 * Holds one workshop option for a spinner: its id and name, plus the sex code and the age range
 * from edad_desde to edad_hasta that the workshop admits. The values are set once in the
 * constructor and are only read through the getters.
 */
package com.example.navdrawejemplo;

/**
 * Opción del spinner de talleres: identificador, nombre, sexo y rango de edad admitidos.
 */
public class ElementosTaller {
    private int id;
    private String name;
    private int sexo;
    private int edad_desde;
    private int edad_hasta;

    public ElementosTaller(int id, String name, int sexo, int edad_desde, int edad_hasta) {
        this.id = id;
        this.name = name;
        this.sexo = sexo;
        this.edad_desde = edad_desde;
        this.edad_hasta = edad_hasta;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSexo() {
        return sexo;
    }

    public int getEdad_desde() {
        return edad_desde;
    }

    public int getEdad_hasta() {
        return edad_hasta;
    }
}
