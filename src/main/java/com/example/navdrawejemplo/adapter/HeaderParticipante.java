/*
 * Holds one participant row as ten text fields, all of them set by the constructor. Each field has
 * a getter and setter that read or replace it unchanged, with no validation or conversion, so
 * dates, ids and status stay as the strings given. The fields have package access, so classes in
 * the adapter package can also read them directly.
 */
package com.example.navdrawejemplo.adapter;

// create a class for header items
public class HeaderParticipante {

  /**
   * Every field is a String, including dates and ids, and none of them is parsed or checked.
   */
  String headerCode;
  String nombre_participante;
  String direccion;
  String fecha_nacimiento;
  String telefono;
  String nivel_instruccion;
  String sexo;
  String id_participante;
  String id_taller;
  String estatus;

    public String getEstatus() {
        return estatus;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public String getId_participante() {
        return id_participante;
    }

    public void setId_participante(String id_participante) {
        this.id_participante = id_participante;
    }

    public String getId_taller() {
        return id_taller;
    }

    public void setId_taller(String id_taller) {
        this.id_taller = id_taller;
    }

    public String getHeaderCode() {
        return headerCode;
    }

    public void setHeaderCode(String headerCode) {
        this.headerCode = headerCode;
    }

    public String getNombre_participante() {
        return nombre_participante;
    }

    public void setNombre_participante(String nombre_participante) {
        this.nombre_participante = nombre_participante;
    }

    public String getSexo() {
        return sexo;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getNivel_instruccion() {
        return nivel_instruccion;
    }

    public void setNivel_instruccion(String nivel_instruccion) {
        this.nivel_instruccion = nivel_instruccion;
    }

    public String getFecha_nacimiento() {
        return fecha_nacimiento;
    }

    public void setFecha_nacimiento(String fecha_nacimiento) {
        this.fecha_nacimiento = fecha_nacimiento;
    }

    /**
     * All ten parameters are Strings, so passing them out of order still compiles. Callers must
     * follow this order: header code, name, address, birth date, phone, instruction level, sex,
     * participant id, workshop id, status.
     */
    public HeaderParticipante(String headerCode, String nombre_participante, String direccion, String fecha_nacimiento, String telefono, String nivel_instruccion, String sexo, String id_participante, String id_taller, String estatus) {
        this.headerCode = headerCode;
        this.nombre_participante = nombre_participante;
        this.direccion = direccion;
        this.fecha_nacimiento = fecha_nacimiento;
        this.telefono = telefono;
        this.nivel_instruccion = nivel_instruccion;
        this.sexo = sexo;
        this.id_participante = id_participante;
        this.id_taller = id_taller;
        this.estatus = estatus;
    }
}
