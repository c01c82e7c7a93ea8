#!/usr/bin/env bash
# Paso de la construcción que Maven ejecuta en generate-sources:
# desempaqueta los AAR (clases a target/classes), compila los recursos con el aapt 1 de Debian
# (R.java de la app y de cada biblioteca, y target/resources.ap_ que lee Robolectric), y prepara
# lo que necesita el servidor sustituto de stubs/ (certificado, almacén de confianza y hosts).
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
HOSTS="www.organizacion.example www.portal-escolar.example www.portal-educativo.example www.portal.example www.centros.example"

rm -rf "$T/aar-x" "$T/generated-sources/r" "$T/assets" "$T/ids/values"
mkdir -p "$T/aar-x" "$T/generated-sources/r" "$T/assets" "$T/ids/values" "$T/classes" "$T/test-classes/com/android/tools"

RES=(-S src/main/res)
PAQUETES=()
for aar in "$T"/aar/*.aar; do
    n=$(basename "$aar" .aar)
    d="$T/aar-x/$n"
    unzip -q -o "$aar" -d "$d"
    destino="$T/classes"
    case "$n" in monitor-*|espresso-idling-resource-*) destino="$T/test-classes" ;; esac
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$destino" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; fi
    done
    if [ -d "$d/res" ]; then
        # aapt 1 no conoce <id name=…/> ni format= en atributos android:
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' \
            -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
            -e 's/<attr format="[^"]*" \(name="android:[^"]*"\)/<attr \1/g' {} +
        RES+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        PAQUETES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
done

# Los ids que se citan como @id/x sin declararlos en ningún sitio
{
    echo '<?xml version="1.0" encoding="utf-8"?><resources>'
    grep -rhoE '@id/[A-Za-z0-9_]+' src/main/res "$T"/aar-x/*/res 2>/dev/null | sort -u \
        | sed 's#@id/\(.*\)#<item type="id" name="\1"/>#'
    echo '</resources>'
} > "$T/ids/values/ids.xml"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
    "${RES[@]}" -S "$T/ids" --extra-packages "$(IFS=:; echo "${PAQUETES[*]}")" \
    -A "$T/assets" -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<FIN
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.example.navdrawejemplo
FIN

# Certificado propio del servidor sustituto y almacén de confianza de la JVM de las pruebas
if [ ! -f "$T/confianza.jks" ]; then
    rm -f "$T/servidor.p12" "$T/servidor.crt"
    SAN=$(printf 'dns:%s,' $HOSTS localhost)
    keytool -genkeypair -alias servidor -keyalg RSA -keysize 2048 -validity 3650 -dname CN=servidor \
        -ext "SAN=${SAN%,}" -storetype PKCS12 -keystore "$T/servidor.p12" -storepass navdrawer -keypass navdrawer
    keytool -exportcert -alias servidor -keystore "$T/servidor.p12" -storepass navdrawer -file "$T/servidor.crt"
    keytool -importcert -noprompt -alias servidor -file "$T/servidor.crt" -keystore "$T/confianza.jks" -storepass navdrawer
fi
echo "127.0.0.1 localhost $HOSTS" > "$T/hosts"
