/*
 * Holds one seccional summary row, made of a header code, the seccional and centre type, and six
 * staff and centre counts. HeaderAdapter reads it through the getters and calls toString on each
 * count, so every Integer must be non-null when the row is bound. Setters replace values
 * unchanged, and the totals are stored as given, not summed from the four counts.
 */
package com.example.navdrawejemplo.adapter;

// create a class for header items
public class HeaderSeccional {
  String headerCode;
  String seccional;
  String tipocentro;
  /**
   * The counts are boxed Integers, so a null can be stored here.
   */
  Integer dirdocente;
  Integer administrativo;
  Integer obrero;
  Integer agronomico;
  Integer totalcentros;
  Integer totalpersonal;

    public String getTipocentro() {
        return tipocentro;
    }

    public void setTipocentro(String tipocentro) {
        this.tipocentro = tipocentro;
    }

    public String getSeccional() {
        return seccional;
    }

    public void setSeccional(String seccional) {
        this.seccional = seccional;
    }

    public Integer getDirdocente() {
        return dirdocente;
    }

    public void setDirdocente(Integer dirdocente) {
        this.dirdocente = dirdocente;
    }

    public Integer getAdministrativo() {
        return administrativo;
    }

    public void setAdministrativo(Integer administrativo) {
        this.administrativo = administrativo;
    }

    public Integer getAgronomico() {
        return agronomico;
    }

    public void setAgronomico(Integer agronomico) {
        this.agronomico = agronomico;
    }

    public Integer getObrero() {
        return obrero;
    }

    public void setObrero(Integer obrero) {
        this.obrero = obrero;
    }

    public Integer getTotalcentros() {
        return totalcentros;
    }

    public void setTotalcentros(Integer totalcentros) {
        this.totalcentros = totalcentros;
    }

    public Integer getTotalpersonal() {
        return totalpersonal;
    }

    public void setTotalpersonal(Integer totalpersonal) {
        this.totalpersonal = totalpersonal;
    }

    public String getHeaderCode() {
        return headerCode;
    }

    public void setHeaderCode(String headerCode) {
        this.headerCode = headerCode;
    }

    /**
     * The parameters put agronomico before obrero, unlike the field order. Assignment is by name,
     * so a caller must pass agronomico sixth and obrero seventh, or the two counts swap silently.
     */
    public HeaderSeccional(String headerCode ,String seccional, String tipocentro, Integer dirdocente, Integer administrativo, Integer agronomico, Integer obrero, Integer totalcentros, Integer totalpersonal) {
        this.headerCode = headerCode;
        this.seccional = seccional;
        this.tipocentro = tipocentro;
        this.dirdocente = dirdocente;
        this.administrativo = administrativo;
        this.obrero = obrero;
        this.agronomico = agronomico;
        this.totalcentros = totalcentros;
        this.totalpersonal = totalpersonal;

    }


}
