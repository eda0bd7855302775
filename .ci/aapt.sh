#!/usr/bin/env bash
# Unpacks the AARs onto the class path and makes R and the resource package with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T && exec 9>$T/aapt.lock && flock 9
rm -rf $T/aar $T/generated-sources/aapt && mkdir -p $T/aar $T/classes $T/test-classes $T/android $T/generated-sources/aapt
res=(-S src/main/res -S stubs/res)
pkgs=com.chu.mylibrary:com.youyi.yyviewsdklibrary
unpack() { # $1: AAR, $2: where its classes go
    local d=$T/aar/$(basename "$1" .aar)
    [ -d "$d" ] && return 0
    unzip -qo "$1" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
    if [ -d "$d/res" ]; then
        find "$d/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    fi
}
for a in $(tr ':' ' ' < $T/aars-main.txt); do unpack "$a" $T/classes; done
for a in $(tr ':' ' ' < $T/aars-test.txt); do unpack "$a" $T/test-classes; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/aapt \
    --extra-packages "$pkgs" -F $T/android/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/android/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.raltenia.yysimpletop
P
