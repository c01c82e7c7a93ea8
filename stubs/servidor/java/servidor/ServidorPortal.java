/*
 * SUSTITUTO (stand-in) del servidor PHP de la organización, para las corridas bajo Robolectric.
 * No es el servidor real: es un HttpsServer del JDK que contesta cada script .php que la app pide,
 * elegido por el nombre del script al final de la ruta (sin mirar el host), con respuestas calculadas
 * de un almacén pequeño que se siembra desde stubs/servidor/datos.txt y luego cambia en memoria.
 * Escucha en 127.0.0.1:443 con el certificado de la propiedad servidor.keystore (lo crea recursos.sh).
 */
package servidor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class ServidorPortal {

    static final String JSON = "application/json; charset=utf-8", TEXTO = "text/plain; charset=utf-8";
    // Almacén: tabla -> filas (columna -> valor). Todo acceso va dentro de synchronized (tablas).
    static final Map<String, List<Map<String, String>>> tablas = new HashMap<>();

    static final String[] PERSONAL = {"id", "nacionalidad", "identificacion", "primer_nombre", "primer_apellido",
            "fecha_nacimiento", "religion", "sexo", "cuenta_bancaria", "cuenta_cargada", "posicion_registro",
            "cuenta_error", "error_enviado", "anio", "mes"};
    static final String[] CONCEPTOS = {"sueldo_avec", "prima_antiguedad_avec", "prima_nocturno_avec",
            "prima_geografica_avec", "prima_compensacion_postgrado_avec", "prima_ejercicio_docente_avec",
            "prima_educacion_tecnica_avec", "prima_hijos_avec", "prima_asistencial", "prima_compensatoria", "carga_horaria"};
    // Campos que envía guardar_centro_post.php; "campo=columna" cuando la columna que lee buscar_centro.php se llama distinto.
    static final String[] GUARDAR_CENTRO = ("nombre_propietario nombre_director cedula_director nacionalidad_director id_titulo=titulo"
            + " descripcion_titulo codigo_dea=codigo_dea_me persona_responsable=persona_encargada telefono_responsable=telefono_persona_encargada"
            + " correo_responsable=correo_persona_encargada fecha_afiliacion fecha_ingreso=fecha_convenio anio_fundacion=ano_fundacion correo"
            + " correo_alternativo=correo_alternativo_1 urbanizacion calle edificacion apartado_postal codigo_area telefono=telefono_1"
            + " telefono2=telefono_2 celular pagina_web").split(" ");
    static final String[] TALLER = {"id_taller", "nombre_taller", "objetivo_taller", "fecha_inicio", "fecha_finalizacion",
            "area", "instructor", "facilitador", "sexo", "rango_edad", "sexon", "edad_desde", "edad_hasta"};
    static final String[] PARTICIPANTE = {"id_participante", "identificacion", "nombre_participante", "direccion",
            "fecha_nacimiento", "telefono", "nivel_instruccion", "sexo", "estatus"};
    static final String[] CATEGORIAS = {"dirdocente", "administrativo", "agronomico", "obrero"};
    static final String[] ESTATUS = {"Inscrito", "Aprobado", "Retirado"};

    /** Arranca el servidor una sola vez por JVM, aunque la clase venga de varios cargadores. */
    public static synchronized void iniciar() {
        if (System.getProperties().putIfAbsent("servidor.iniciado", "true") != null) return;
        final Throwable[] fallo = new Throwable[1];
        // Los hilos del servidor heredan daemon de este hilo, así no retienen la JVM al terminar.
        Thread hilo = new Thread(() -> {
            try { arrancar(); } catch (Throwable e) { fallo[0] = e; }
        }, "servidor-arranque");
        hilo.setDaemon(true);
        hilo.start();
        try { hilo.join(); } catch (InterruptedException e) { fallo[0] = e; }
        if (fallo[0] != null) {
            System.getProperties().remove("servidor.iniciado");
            throw new IllegalStateException("No se pudo iniciar el servidor sustituto", fallo[0]);
        }
    }

    static void arrancar() throws Exception {
        cargar("stubs/servidor/datos.txt");
        char[] clave = "navdrawer".toCharArray();
        KeyStore almacen = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("servidor.keystore", "target/servidor.p12"))) {
            almacen.load(in, clave);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(almacen, clave);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), new TrustManager[0], null);
        HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", ServidorPortal::atender);
        s.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread h = new Thread(r, "servidor-portal");
            h.setDaemon(true);
            return h;
        }));
        s.start();
    }

    /** datos.txt: "[tabla]", una cabecera "col|col|..." y filas; o "[[tabla]]" seguido de líneas "col = valor" (una fila). */
    static void cargar(String ruta) throws Exception {
        tablas.clear();
        List<Map<String, String>> tabla = null;
        Map<String, String> ficha = null;
        String[] cabecera = null;
        for (String linea : Files.readAllLines(Paths.get(ruta), StandardCharsets.UTF_8)) {
            linea = linea.trim();
            if (linea.isEmpty() || linea.startsWith("#")) continue;
            if (linea.startsWith("[")) {
                tabla = t(linea.replaceAll("[\\[\\]]", "").trim());
                cabecera = null;
                ficha = linea.startsWith("[[") ? new LinkedHashMap<>() : null;
                if (ficha != null) tabla.add(ficha);
            } else if (ficha != null) {
                int i = linea.indexOf('=');
                ficha.put(linea.substring(0, i).trim(), linea.substring(i + 1).trim());
            } else {
                String[] c = linea.split("\\|", -1);
                if (cabecera == null) { cabecera = c; continue; }
                Map<String, String> fila = new LinkedHashMap<>();
                for (int i = 0; i < cabecera.length; i++) fila.put(cabecera[i].trim(), i < c.length ? c[i].trim() : "");
                tabla.add(fila);
            }
        }
    }

    static void atender(HttpExchange h) {
        Object[] r;
        try {
            Map<String, String> p = new HashMap<>();
            parametros(h.getRequestURI().getRawQuery(), p);
            parametros(new String(h.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            String ruta = h.getRequestURI().getPath();
            synchronized (tablas) {
                r = responder(ruta.substring(ruta.lastIndexOf('/') + 1), p);
            }
        } catch (Exception e) {
            e.printStackTrace();
            r = new Object[]{500, TEXTO, "Error interno del servidor sustituto: " + e};
        }
        try {
            byte[] b = r[2] instanceof byte[] ? (byte[]) r[2] : ((String) r[2]).getBytes(StandardCharsets.UTF_8);
            h.getResponseHeaders().set("Content-Type", (String) r[1]);
            h.sendResponseHeaders((Integer) r[0], b.length == 0 ? -1 : b.length);
            try (OutputStream out = h.getResponseBody()) { out.write(b); }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            h.close();
        }
    }

    static void parametros(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String par : s.split("&")) {
            int i = par.indexOf('=');
            if (i > 0) p.put(decodificar(par.substring(0, i)), decodificar(par.substring(i + 1)));
        }
    }

    static String decodificar(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    static Object[] responder(String script, Map<String, String> p) {
        switch (script) {
            case "login_new_v1.php": case "login_new.php": return texto(login(p));
            case "buscar_personal_new_v1.php": return json(buscarPersonal(p));
            case "buscar_cargos_personal.php": return json(cargos(p));
            case "buscar_evaluacion_personal.php": return json(evaluacion(p, false));
            case "buscar_liquidacion_personal.php": return json(evaluacion(p, true));
            case "registrar_evaluacion.php": return texto(registrarEvaluacion(p));
            case "resumenpersonal.php": return json(resumen(v(p, "nivel")));
            case "buscar_centro.php": return buscarCentro(v(p, "centro"));
            case "guardar_centro_post.php": return texto(guardarCentro(p));
            case "listar_talleres.php": return json(talleres(v(p, "us")));
            case "lista_instructores.php": return json(instructores(v(p, "us")));
            case "registrar_taller_post.php": return texto(registrarTaller(p));
            case "lista_niveles_instruccion.php": return json(o("nivel_instruccion", filas("niveles", "id", "nombre")));
            case "registrar_participante_post.php": return texto(registrarParticipante(p));
            case "registrar_inscripcion_post.php": return texto(inscribir(p));
            case "listar_participantes.php": return json(participantes(v(p, "id")));
            case "aprobar_participante_post.php": return texto(estatus(p, "1"));
            case "retirar_participante_post.php": return texto(estatus(p, "2"));
            // La pantalla de ubicación llena su lista de rutas con "rangos" de este script.
            case "lista_rangos_evaluacion.php": return json(o("rangos", filas("rutas", "id", "descripcion")));
            case "lista_rangos.php": return json(o("unidades", filas(donde("unidades", "id_ruta", v(p, "id_ruta")), "id", "descripcion")));
            case "consulta_ubicacion.php": return json(ubicaciones(p));
            case "listar_participantes_pdf.php": return new Object[]{200, "text/html; charset=utf-8", pagina(v(p, "id"))};
            case "listar_participantes_pc3_pdf.php": return new Object[]{200, "application/pdf", pdf(v(p, "id"))};
            default: return new Object[]{404, TEXTO, "No existe el script " + script};
        }
    }

    static Object[] texto(String s) { return new Object[]{200, TEXTO, s}; }

    static Object[] json(String s) { return new Object[]{200, JSON, s}; }

    // ---------- inicio de sesión y personal ----------

    static String login(Map<String, String> p) {
        Map<String, String> u = uno("usuarios", "usuario", v(p, "user"));
        String tipo = v(p, "tipo_usuario");
        // "mensaje;centro" si el ingreso es válido; si no, solo el mensaje.
        if (u == null || !u.get("clave").equals(v(p, "pwd"))) return "Usuario o clave incorrectos";
        if (!tipo.isEmpty() && !tipo.equalsIgnoreCase(u.get("tipo"))) return "El usuario no es de tipo " + tipo;
        return "Bienvenido " + u.get("usuario") + ";" + u.get("centro");
    }

    static String nac(String n) {
        return n.equals("1") ? "V" : n.equals("2") ? "E" : n.equals("0") ? "" : n.toUpperCase();
    }

    static Map<String, String> porCedula(String tabla, String nacionalidad, String cedula) {
        String n = nac(nacionalidad);
        for (Map<String, String> f : t(tabla))
            if (f.get("identificacion").equals(cedula.trim()) && (n.isEmpty() || n.equals(f.get("nacionalidad")))) return f;
        return null;
    }

    static String buscarPersonal(Map<String, String> p) {
        Map<String, String> per = porCedula("personal", v(p, "nacionalidad"), v(p, "cedula"));
        if (per == null) return errorPersonal("No se encontró personal con la cédula " + v(p, "cedula"));
        List<Map<String, String>> suyos = donde("cargos", "id_personal", per.get("id"));
        String centro = suyos.isEmpty() ? "0" : suyos.get(0).get("id_centro");
        Map<String, String> u = uno("usuarios", "usuario", v(p, "us"));
        if ("C".equals(u != null ? u.get("tipo") : v(p, "tu"))) {
            centro = u != null ? u.get("centro") : v(p, "centro");
            if (donde("cargos", "id_personal", per.get("id"), "id_centro", centro).isEmpty())
                return errorPersonal("El personal consultado no pertenece a su centro");
        }
        return o("resultado", lista(o("codigo", "0", "mensaje", "Personal encontrado", "id_centro", centro)),
                "datos", lista(de(per, PERSONAL)));
    }

    static String errorPersonal(String mensaje) {
        return o("resultado", lista(o("codigo", "Error", "mensaje", mensaje, "id_centro", "0")), "datos", lista());
    }

    static String cargos(Map<String, String> p) {
        Map<String, String> per = porCedula("personal", v(p, "nacionalidad"), v(p, "cedula"));
        List<String> l = new ArrayList<>();
        if (per != null) for (Map<String, String> c : donde("cargos", "id_personal", per.get("id")))
            l.add(o("nombre_centro", v(uno("centros", "id", c.get("id_centro")), "nombre_centro"),
                    "cargo", c.get("cargo"), "horas_semanales", c.get("horas_semanales")));
        return o("cargos", l);
    }

    /** buscar_evaluacion_personal.php y, con liquidacion, buscar_liquidacion_personal.php (que suma "conceptos"). */
    static String evaluacion(Map<String, String> p, boolean liquidacion) {
        String idp = v(p, "id_personal"), idc = v(p, "id_centro");
        Map<String, String> periodo = uno("periodos", "abierto", "1");
        Map<String, String> liq = uno("liquidaciones", "id_personal", idp, "id_centro", idc);
        String error = uno("personal", "id", idp) == null ? "No existe el personal indicado"
                : donde("cargos", "id_personal", idp, "id_centro", idc).isEmpty() ? "El personal no tiene cargos en el centro indicado"
                : periodo == null ? "No hay un período de evaluación abierto"
                : liquidacion && liq == null ? "No hay conceptos de liquidación para este personal" : null;
        List<String> per = new ArrayList<>(), datos = new ArrayList<>(), conceptos = new ArrayList<>();
        if (error == null) {
            per.add(de(periodo, "id", "nombre_periodo", "anio"));
            Map<String, String> ev = uno("evaluaciones", "id_personal", idp, "id_centro", idc, "id_periodo", periodo.get("id"));
            String rango = ev == null ? "0" : ev.get("id_rango");
            datos.add(o("id", ev == null ? "0" : ev.get("id"), "id_rango", rango, "rango_actual",
                    v(uno("rangos", "id", rango), "descripcion")));
            if (liq != null) conceptos.add(de(liq, CONCEPTOS));
        }
        String e = o("codigo", error == null ? "0" : "1", "mensaje", error == null ? "Consulta exitosa" : error);
        return liquidacion ? o("error", lista(e), "conceptos", conceptos, "periodo", per, "datos", datos)
                : o("error", lista(e), "periodo", per, "datos", datos);
    }

    static String registrarEvaluacion(Map<String, String> p) {
        String idp = v(p, "id_personal"), idc = v(p, "id_centro"), rango = v(p, "id_rango"), idev = v(p, "id_evaluacion");
        String idper = v(p, "id_periodo_evaluacion");
        Map<String, String> periodo = uno("periodos", "id", idper);
        if (uno("rangos", "id", rango) == null) return "Debe indicar un rango de actuación válido";
        if (donde("cargos", "id_personal", idp, "id_centro", idc).isEmpty()) return "El personal no tiene cargos en el centro indicado";
        if (periodo == null || !"1".equals(periodo.get("abierto"))) return "El período de evaluación no está abierto";
        Map<String, String> ev = idev.isEmpty() || idev.equals("0") ? null : uno("evaluaciones", "id", idev, "id_personal", idp);
        if (ev == null) ev = uno("evaluaciones", "id_personal", idp, "id_centro", idc, "id_periodo", periodo.get("id"));
        if (ev == null) {
            nueva("evaluaciones", "id", nuevoId("evaluaciones", "id"), "id_personal", idp, "id_centro", idc,
                    "id_periodo", periodo.get("id"), "id_rango", rango);
            return "Evaluación registrada exitosamente";
        }
        ev.put("id_rango", rango);
        return "Evaluación actualizada exitosamente";
    }

    /** nivel 1: toda la red; 2: por tipo de centro; 3: por seccional y tipo de centro. */
    static String resumen(String nivel) {
        Map<String, List<Map<String, String>>> grupos = new TreeMap<>();
        if (nivel.matches("[123]")) for (Map<String, String> c : t("centros")) {
            String clave = nivel.equals("1") ? "" : nivel.equals("2") ? c.get("id_tipo") : c.get("codigo_seccional") + "|" + c.get("id_tipo");
            grupos.computeIfAbsent(clave, k -> new ArrayList<>()).add(c);
        }
        List<String> l = new ArrayList<>();
        for (List<Map<String, String>> centros : grupos.values()) {
            Map<String, String> c = centros.get(0);
            Map<String, Set<String>> cuenta = new HashMap<>();
            for (String cat : CATEGORIAS) cuenta.put(cat, new TreeSet<>());
            Set<String> total = new TreeSet<>();
            for (Map<String, String> centro : centros) for (Map<String, String> cg : donde("cargos", "id_centro", centro.get("id"))) {
                total.add(cg.get("id_personal"));
                if (cuenta.containsKey(cg.get("categoria"))) cuenta.get(cg.get("categoria")).add(cg.get("id_personal"));
            }
            boolean porSeccional = nivel.equals("3");
            l.add(o("codigo_seccional", porSeccional ? c.get("codigo_seccional") : "0",
                    "seccional", porSeccional ? v(uno("seccionales", "codigo", c.get("codigo_seccional")), "nombre") : "Todas las seccionales",
                    "tipocentro", nivel.equals("1") ? "Todos los tipos" : v(uno("tipos", "id", c.get("id_tipo")), "nombre"),
                    "dirdocente", cuenta.get("dirdocente").size(), "administrativo", cuenta.get("administrativo").size(),
                    "agronomico", cuenta.get("agronomico").size(), "obrero", cuenta.get("obrero").size(),
                    "totalcentros", centros.size(), "totalpersonal", total.size()));
        }
        return o("seccionales", l);
    }

    // ---------- centros ----------

    static Object[] buscarCentro(String codigo) {
        Map<String, String> c = null;
        for (Map<String, String> f : t("centros")) if (f.get("codigo").equalsIgnoreCase(codigo.trim())) c = f;
        if (c == null) return new Object[]{404, TEXTO, "Código no encontrado: " + codigo};
        Map<String, String> d = new LinkedHashMap<>(c);
        d.put("seccional", v(uno("seccionales", "codigo", c.get("codigo_seccional")), "nombre"));
        d.put("tipo_centro", v(uno("tipos", "id", c.get("id_tipo")), "nombre"));
        d.put("titulo_director", v(uno("titulos", "id", v(c, "titulo")), "nombre"));
        // Todas las columnas del centro: las que la app lee y no estén se leen vacías (optString / optInt).
        return json(o("datos", lista(de(d, d.keySet().toArray(new String[0]))), "titulos", filas("titulos", "id", "nombre")));
    }

    static String guardarCentro(Map<String, String> p) {
        Map<String, String> c = uno("centros", "id", v(p, "id_centro"));
        if (c == null) return "No se encontró el centro indicado";
        String titulo = v(p, "id_titulo");
        if (!titulo.isEmpty() && !titulo.equals("0") && uno("titulos", "id", titulo) == null) return "El título indicado no es válido";
        for (String campo : GUARDAR_CENTRO) {
            String[] par = (campo + "=" + campo).split("=");
            if (p.containsKey(par[0])) c.put(par[1], p.get(par[0]));
        }
        return "Datos del centro " + c.get("codigo") + " actualizados exitosamente";
    }

    // ---------- talleres y participantes ----------

    static String talleres(String usuario) {
        List<String> l = new ArrayList<>();
        for (Map<String, String> ta : donde("talleres", "usuario", usuario)) {
            Map<String, String> x = new LinkedHashMap<>(ta);
            x.put("area", v(uno("areas", "id", ta.get("id_area")), "descripcion"));
            x.put("instructor", nombre(uno("instructores", "id", ta.get("id_instructor"))));
            x.put("facilitador", nombre(uno("instructores", "id", ta.get("id_facilitador"))));
            x.put("sexo", ta.get("sexon").equals("1") ? "Masculino" : ta.get("sexon").equals("2") ? "Femenino" : "Ambos");
            x.put("rango_edad", "De " + ta.get("edad_desde") + " a " + ta.get("edad_hasta") + " años");
            l.add(de(x, TALLER));
        }
        return o("talleres", l);
    }

    static String nombre(Map<String, String> i) {
        return i == null ? "" : i.get("primer_apellido") + " " + i.get("primer_nombre");
    }

    /** Instructores y facilitadores del centro del usuario (todos si el usuario no tiene centro). */
    static String instructores(String usuario) {
        String centro = v(uno("usuarios", "usuario", usuario), "centro");
        List<String> ins = new ArrayList<>(), fac = new ArrayList<>();
        for (Map<String, String> i : t("instructores"))
            if (centro.isEmpty() || centro.equals("0") || centro.equals(i.get("id_centro")))
                (i.get("tipo").equals("F") ? fac : ins).add(de(i, "id", "primer_apellido", "primer_nombre"));
        return o("instructores", ins, "facilitadores", fac, "areas", filas("areas", "id", "descripcion"));
    }

    static String registrarTaller(Map<String, String> p) {
        LocalDate desde = fecha(v(p, "fecha_desde")), hasta = fecha(v(p, "fecha_hasta"));
        int edadDesde = entero(v(p, "edad_desde")), edadHasta = entero(v(p, "edad_hasta"));
        if (uno("usuarios", "usuario", v(p, "usuario")) == null) return "Usuario no válido";
        if (v(p, "nombre_taller").trim().isEmpty()) return "Debe indicar el nombre del taller";
        if (uno("areas", "id", v(p, "id_area")) == null) return "El área indicada no es válida";
        if (uno("instructores", "id", v(p, "id_instructor"), "tipo", "I") == null) return "El instructor indicado no es válido";
        if (uno("instructores", "id", v(p, "id_facilitador"), "tipo", "F") == null) return "El facilitador indicado no es válido";
        if (desde == null || hasta == null || hasta.isBefore(desde)) return "Las fechas del taller no son válidas";
        if (edadDesde < 0 || edadHasta < edadDesde) return "El rango de edad no es válido";
        if (!v(p, "sexo").matches("[123]")) return "Debe indicar el sexo de los participantes";
        String id = nuevoId("talleres", "id_taller");
        nueva("talleres", "id_taller", id, "usuario", v(p, "usuario"), "nombre_taller", v(p, "nombre_taller"),
                "objetivo_taller", v(p, "objetivo_taller"), "fecha_inicio", v(p, "fecha_desde"), "fecha_finalizacion", v(p, "fecha_hasta"),
                "id_area", v(p, "id_area"), "id_instructor", v(p, "id_instructor"), "id_facilitador", v(p, "id_facilitador"),
                "sexon", v(p, "sexo"), "edad_desde", "" + edadDesde, "edad_hasta", "" + edadHasta,
                "modalidad", v(p, "modalidad"), "horario", v(p, "horario"), "duracion", v(p, "duracion"));
        return "Taller registrado exitosamente con el número " + id;
    }

    static String registrarParticipante(Map<String, String> p) {
        String cedula = v(p, "cedula").trim();
        if (cedula.isEmpty()) return "Debe indicar la cédula del participante";
        if (uno("participantes", "identificacion", cedula) != null) return "Ya existe un participante registrado con la cédula " + cedula;
        if (uno("niveles", "id", v(p, "id_nivelinstruccion")) == null) return "El nivel de instrucción indicado no es válido";
        if (fecha(v(p, "fecha_nacimiento")) == null) return "La fecha de nacimiento no es válida";
        if (!v(p, "sexo").matches("[12]")) return "Debe indicar el sexo del participante";
        nueva("participantes", "id_participante", nuevoId("participantes", "id_participante"), "nacionalidad", nac(v(p, "nacionalidad")),
                "identificacion", cedula, "nombre_participante", v(p, "nombre_participante"), "direccion", v(p, "direccion"),
                "fecha_nacimiento", v(p, "fecha_nacimiento"), "telefono", v(p, "telefono"), "correo", v(p, "correo"),
                "id_nivel", v(p, "id_nivelinstruccion"), "sexo", v(p, "sexo"), "discapacitado", v(p, "discapacitado"),
                "indigena", v(p, "indigena"), "usuario", v(p, "usuario"));
        return "Participante registrado exitosamente";
    }

    /** Los límites de sexo y edad se toman del taller guardado, no de los que manda la app. */
    static String inscribir(Map<String, String> p) {
        Map<String, String> ta = uno("talleres", "id_taller", v(p, "id_taller"));
        if (ta == null) return "El taller indicado no existe";
        Map<String, String> pa = porCedula("participantes", v(p, "nacionalidad"), v(p, "cedula"));
        if (pa == null) return "No existe un participante registrado con la cédula " + v(p, "cedula");
        if (uno("inscripciones", "id_taller", ta.get("id_taller"), "id_participante", pa.get("id_participante")) != null)
            return "El participante ya está inscrito en este taller";
        if (!ta.get("sexon").equals("3") && !ta.get("sexon").equals(pa.get("sexo")))
            return "El sexo del participante no corresponde al del taller";
        LocalDate ingreso = fecha(v(p, "fecha_incorporacion")), nacimiento = fecha(pa.get("fecha_nacimiento"));
        int edad = nacimiento == null ? -1 : Period.between(nacimiento, ingreso != null ? ingreso : LocalDate.now()).getYears();
        if (edad < entero(ta.get("edad_desde")) || edad > entero(ta.get("edad_hasta")))
            return "La edad del participante (" + edad + " años) está fuera del rango del taller";
        nueva("inscripciones", "id_taller", ta.get("id_taller"), "id_participante", pa.get("id_participante"),
                "fecha_incorporacion", v(p, "fecha_incorporacion"), "estatus", "0");
        return "Participante inscrito exitosamente en el taller " + ta.get("nombre_taller");
    }

    static List<Map<String, String>> inscritos(String idTaller) {
        List<Map<String, String>> l = new ArrayList<>();
        for (Map<String, String> ins : donde("inscripciones", "id_taller", idTaller)) {
            Map<String, String> pa = uno("participantes", "id_participante", ins.get("id_participante"));
            if (pa == null) continue;
            Map<String, String> x = new LinkedHashMap<>(pa);
            x.put("nivel_instruccion", v(uno("niveles", "id", x.get("id_nivel")), "nombre"));
            x.put("sexo", x.get("sexo").equals("1") ? "Masculino" : "Femenino");
            x.put("estatus", ins.get("estatus"));
            l.add(x);
        }
        return l;
    }

    static String participantes(String idTaller) {
        List<String> l = new ArrayList<>();
        for (Map<String, String> x : inscritos(idTaller)) l.add(de(x, PARTICIPANTE));
        return o("participantes", l);
    }

    /** estatus "1" aprueba, "2" retira; repetir la misma acción contesta el mensaje exacto que la app compara. */
    static String estatus(Map<String, String> p, String nuevo) {
        Map<String, String> ins = uno("inscripciones", "id_taller", v(p, "id_taller"), "id_participante", v(p, "id_participante"));
        boolean aprobar = nuevo.equals("1");
        if (ins == null) return "El participante no está inscrito en el taller indicado";
        if (nuevo.equals(ins.get("estatus")))
            return aprobar ? "El participante ya ha sido aprobado previamente" : "El participante ya ha sido retirado previamente";
        ins.put("estatus", nuevo);
        return aprobar ? "Participante aprobado exitosamente" : "Participante retirado exitosamente";
    }

    static String ubicaciones(Map<String, String> p) {
        List<Map<String, String>> l = new ArrayList<>();
        if (uno("unidades", "id", v(p, "id_unidad"), "id_ruta", v(p, "id_ruta")) != null) l = donde("ubicaciones", "id_unidad", v(p, "id_unidad"));
        l.sort((a, b) -> a.get("hora").compareTo(b.get("hora")));
        return o("ubicaciones", filas(l, "id", "descripcion", "hora"));
    }

    // ---------- reportes ----------

    static String pagina(String id) {
        Map<String, String> ta = uno("talleres", "id_taller", id);
        String titulo = ta == null ? "Taller " + id + " no encontrado" : ta.get("nombre_taller");
        List<Map<String, String>> l = inscritos(id);
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Participantes</title></head><body><h1>")
                .append(html(titulo)).append("</h1><table border=\"1\"><tr><th>Cédula</th><th>Nombre</th><th>Estatus</th></tr>");
        for (Map<String, String> x : l)
            b.append("<tr><td>").append(html(x.get("identificacion"))).append("</td><td>").append(html(x.get("nombre_participante")))
                    .append("</td><td>").append(ESTATUS[entero(x.get("estatus")) % 3]).append("</td></tr>");
        String aviso = titulo + ": " + l.size() + " participantes";
        return b.append("</table><button onclick=\"Android.showToast('")
                .append(html(aviso.replace("\\", "\\\\").replace("'", "\\'"))).append("')\">Mostrar resumen</button></body></html>").toString();
    }

    static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** Un PDF mínimo de una página con la lista de participantes del taller. */
    static byte[] pdf(String id) {
        Map<String, String> ta = uno("talleres", "id_taller", id);
        StringBuilder texto = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL (")
                .append(pdfTexto(ta == null ? "Taller " + id + " no encontrado" : "Participantes del taller " + ta.get("nombre_taller"))).append(") Tj");
        for (Map<String, String> x : inscritos(id))
            texto.append(" T* (").append(pdfTexto(x.get("identificacion") + "  " + x.get("nombre_participante") + "  "
                    + ESTATUS[entero(x.get("estatus")) % 3])).append(") Tj");
        texto.append(" ET");
        String[] objetos = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica/Encoding/WinAnsiEncoding>>",
                "<</Length " + texto.length() + ">>stream\n" + texto + "\nendstream"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objetos.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objetos[i]).append("\nendobj\n");
        }
        int inicio = b.length();
        b.append(xref).append("trailer<</Size 6/Root 1 0 R>>\nstartxref\n").append(inicio).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static String pdfTexto(String s) {
        return s.replaceAll("[^\\x20-\\xFF]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    // ---------- almacén ----------

    static List<Map<String, String>> t(String tabla) {
        return tablas.computeIfAbsent(tabla, k -> new ArrayList<>());
    }

    /** Filas de la tabla cuyas columnas valen lo indicado (pares columna, valor). */
    static List<Map<String, String>> donde(String tabla, String... cv) {
        List<Map<String, String>> l = new ArrayList<>();
        fila:
        for (Map<String, String> f : t(tabla)) {
            for (int i = 0; i < cv.length; i += 2) if (!cv[i + 1].equals(f.get(cv[i]))) continue fila;
            l.add(f);
        }
        return l;
    }

    static Map<String, String> uno(String tabla, String... cv) {
        List<Map<String, String>> l = donde(tabla, cv);
        return l.isEmpty() ? null : l.get(0);
    }

    static Map<String, String> nueva(String tabla, String... cv) {
        Map<String, String> f = new LinkedHashMap<>();
        for (int i = 0; i < cv.length; i += 2) f.put(cv[i], cv[i + 1]);
        t(tabla).add(f);
        return f;
    }

    static String nuevoId(String tabla, String columna) {
        int max = 0;
        for (Map<String, String> f : t(tabla)) max = Math.max(max, entero(f.get(columna)));
        return String.valueOf(max + 1);
    }

    static String v(Map<String, String> m, String clave) {
        String s = m == null ? null : m.get(clave);
        return s == null ? "" : s;
    }

    static int entero(String s) {
        try { return Integer.parseInt(s.trim()); } catch (Exception e) { return -1; }
    }

    static LocalDate fecha(String s) {
        try { return LocalDate.parse(s.trim(), DateTimeFormatter.ofPattern("dd/MM/uuuu")); } catch (Exception e) { return null; }
    }

    // ---------- JSON a mano ----------

    /** Objeto JSON de pares clave, valor: String va entre comillas, Number tal cual, List de objetos como arreglo. */
    @SuppressWarnings("unchecked")
    static String o(Object... kv) {
        StringBuilder b = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2) {
            Object x = kv[i + 1];
            b.append(i > 0 ? "," : "").append(q((String) kv[i])).append(':');
            if (x instanceof Number) b.append(x);
            else if (x instanceof List) b.append('[').append(String.join(",", (List<String>) x)).append(']');
            else b.append(q(x == null ? "" : x.toString()));
        }
        return b.append('}').toString();
    }

    static String de(Map<String, String> f, String... claves) {
        Object[] kv = new Object[claves.length * 2];
        for (int i = 0; i < claves.length; i++) { kv[2 * i] = claves[i]; kv[2 * i + 1] = v(f, claves[i]); }
        return o(kv);
    }

    static List<String> filas(String tabla, String... claves) { return filas(t(tabla), claves); }

    static List<String> filas(List<Map<String, String>> l, String... claves) {
        List<String> r = new ArrayList<>();
        for (Map<String, String> f : l) r.add(de(f, claves));
        return r;
    }

    static List<String> lista(String... objetos) { return new ArrayList<>(Arrays.asList(objetos)); }

    static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20 || c == '\u2028' || c == '\u2029') b.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }
}
