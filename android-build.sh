#!/usr/bin/env bash
# Build step run by Maven (generate-sources): the Android parts that Maven has no plugin for here.
# 1. unpacks each AAR that maven-dependency-plugin copied to target/aars and puts its classes.jar
#    into target/classes; Robolectric's androidx.test monitor (target/test-aars) is only unpacked,
#    for surefire's class path;
# 2. runs Debian's aapt over the app's and the AARs' res/ to make R.java for every package and the
#    resources apk that Robolectric reads through com/android/tools/test_config.properties;
# 3. makes the stand-in transit server's self-signed certificate, a trust store holding it and a
#    hosts file that maps transit-data.example to this machine (see stubs/server).
set -euo pipefail
target=$1
framework=$2
aars=$target/aars
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_dirs=()
packages=()
for aar in "$aars"/*.aar "$target"/test-aars/*.aar; do
    [ -f "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    fi
    [ "$(dirname "$aar")" = "$aars" ] || continue
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        # exit 11: a jar with nothing but META-INF (support-v4 only gathers other AARs)
        if [ -f "$jar" ]; then unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes" || [ $? = 11 ]; fi
    done
    if [ -d "$dir/res" ]; then
        res_dirs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -A src/main/assets \
    -I "$framework" --custom-package com.alretor.android --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.alretor.android
EOF

server=$target/server
mkdir -p "$server"
echo "127.0.0.1 transit-data.example" > "$server/hosts"
if [ ! -f "$server/truststore.p12" ]; then
    rm -f "$server/server.p12" "$server/server.crt"
    keytool -genkeypair -alias transit -keyalg RSA -keysize 2048 -validity 3650 \
        -dname CN=transit-data.example -ext SAN=dns:transit-data.example \
        -keystore "$server/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
    keytool -exportcert -alias transit -keystore "$server/server.p12" -storepass changeit \
        -file "$server/server.crt"
    keytool -importcert -noprompt -alias transit -file "$server/server.crt" \
        -keystore "$server/truststore.p12" -storetype PKCS12 -storepass changeit
fi
