/*
 * Holds one workshop row as eleven text fields: a header code, a user, start and end dates, name,
 * objective, area, instructor, facilitator, sex and age range. The constructor fills every field.
 * Each field has a getter and setter that pass values through unchanged, so dates and the age
 * range stay as the strings given, with no parsing or checks.
 */
package com.example.navdrawejemplo.adapter;

// create a class for header items
public class HeaderTaller {
  String headerCode;
  /**
   * This field name starts with a capital letter; its getter and setter are getUsuario and
   * setUsuario.
   */
  String Usuario;
  String fecha_inicio;
  String fecha_finalizacion;
  String nombre_taller;
  String objetivo_taller;
  String area;
  String instructor;
  String facilitador;
  String sexo;
  String rango_edad;

    public String getSexo() {
        return sexo;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public String getRango_edad() {
        return rango_edad;
    }

    public void setRango_edad(String rango_edad) {
        this.rango_edad = rango_edad;
    }

    public String getFecha_inicio() {
        return fecha_inicio;
    }

    public void setFecha_inicio(String fecha_inicio) {
        this.fecha_inicio = fecha_inicio;
    }

    public String getFecha_finalizacion() {
        return fecha_finalizacion;
    }

    public void setFecha_finalizacion(String fecha_finalizacion) {
        this.fecha_finalizacion = fecha_finalizacion;
    }

    public String getNombre_taller() {
        return nombre_taller;
    }

    public void setNombre_taller(String nombre_taller) {
        this.nombre_taller = nombre_taller;
    }

    public String getObjetivo_taller() {
        return objetivo_taller;
    }

    public void setObjetivo_taller(String objetivo_taller) {
        this.objetivo_taller = objetivo_taller;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getFacilitador() {
        return facilitador;
    }

    public void setFacilitador(String facilitador) {
        this.facilitador = facilitador;
    }

    /**
     * All eleven parameters are Strings, so the compiler will not catch arguments given out of
     * order. Callers must pass them in the order listed here, which differs from the order of the
     * getters.
     */
    public HeaderTaller(String headerCode, String usuario, String fecha_inicio, String fecha_finalizacion, String nombre_taller, String objetivo_taller, String area, String instructor, String facilitador, String sexo, String rango_edad) {
        this.headerCode = headerCode;
        // The parameter usuario differs from the field Usuario only by case, so this assignment
        // writes the field even without this.
        Usuario = usuario;
        this.fecha_inicio = fecha_inicio;
        this.fecha_finalizacion = fecha_finalizacion;
        this.nombre_taller = nombre_taller;
        this.objetivo_taller = objetivo_taller;
        this.area = area;
        this.instructor = instructor;
        this.facilitador = facilitador;
        this.sexo = sexo;
        this.rango_edad = rango_edad;
    }

    public String getHeaderCode() {
        return headerCode;
    }

    public void setHeaderCode(String headerCode) {
        this.headerCode = headerCode;
    }

    public String getUsuario() {
        return Usuario;
    }

    public void setUsuario(String usuario) {
        Usuario = usuario;
    }
}
