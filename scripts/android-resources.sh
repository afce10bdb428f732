#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
# (target/classes), links the app's and the libraries' resources with Debian's aapt
# (R.java for every package and a resources apk) and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
# up to date: nothing that feeds the resources changed since the last run
if [ -f $T/resources.ap_ ] && [ -z "$(find pom.xml scripts src/main/AndroidManifest.xml src/main/res \
    $([ -d src/main/assets ] && echo src/main/assets) -newer $T/resources.ap_ 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf $T/aar $T/generated-sources/r $T/res-fix
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/res-fix $T/test-classes/com/android/tools
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d $T/classes -x 'META-INF/*' >/dev/null || [ $? -eq 11 ]; }
    # Kotlin finds a library's top-level functions (addCallback, asLiveData, ...) through these
    [ -f "$j" ] && { unzip -qo "$j" 'META-INF/*.kotlin_module' -d $T/classes >/dev/null 2>&1 || true; }
  done
done
# aapt 1 fixes on the unpacked copies: <id name=".."/>, formats on android: attributes
find $T/aar -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
# ids that library layouts use as @id/x without declaring them
mkdir -p $T/res-fix/ids/values
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' $T/aar/*/res src/main/res 2>/dev/null | sed 's#@id/##' | sort -u |
    sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > $T/res-fix/ids/values/ids_fix.xml
# android:lStar (API 31) that the framework-res of API 29 lacks: a second include package
mkdir -p $T/res-fix/lstar/res/values
cat > $T/res-fix/lstar/AndroidManifest.xml <<'X'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
X
cat > $T/res-fix/lstar/res/values/attrs.xml <<'X'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x0101063b"/></resources>
X
aapt package -f -x -M $T/res-fix/lstar/AndroidManifest.xml -S $T/res-fix/lstar/res -I $FW -F $T/res-fix/lstar.apk
S=(-S src/main/res); P=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && P+=("$p")
done
S+=(-S $T/res-fix/ids)
{ aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I $FW -I $T/res-fix/lstar.apk --extra-packages "$(IFS=:; echo "${P[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_ 2>&1 1>&3 | { grep -v "ResourceType W" || true; } >&2; } 3>&1
cat > $T/test-classes/com/android/tools/test_config.properties <<X
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.synorio.maldictionary
X
