#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
#  1. explode the AARs that maven-dependency-plugin copied to target/aar/{main,test}
#  2. put their classes.jar (+ libs/*.jar) on the classpath: main -> target/classes, test -> target/test-classes
#  3. patch library res/ for aapt 1 (Debian aapt 10) quirks
#  4. aapt: app res + library res -> target/resources.ap_ (read by Robolectric) and R.java for the app
#     package and for every library package with a non-empty R.txt (like AGP does)
# usage: aapt.sh <basedir> <builddir> <framework-res.apk> <app package>
set -euo pipefail
BASE=$1 T=$2 FW=$3 APP_PKG=$4
X=$T/aar-exploded GEN=$T/generated-sources/r
rm -rf "$X" "$GEN" && mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes"
RES=(-S "$BASE/src/main/res") PKGS=()

explode() {   # $1 = dir of *.aar, $2 = classes output dir, $3 = main|test
  local aar d j
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$(basename "$aar" .aar); mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
    if [ "$3" = main ] && [ -d "$d/res" ]; then
      # aapt 1 can't parse <id name=".."/>, rejects format= on re-declared android: attrs (constraintlayout)
      find "$d/res" -path '*/values*/*.xml' -exec perl -pi -e '
        s{<id\s+(name="[^"]*")\s*/>}{<item type="id" $1/>}g;
        s{<attr\s+format="[^"]*"\s+(name="android:[^"]*")}{<attr $1}g;
        s{<attr\s+(name="android:[^"]*")\s+format="[^"]*"}{<attr $1}g;' {} +
      # ... and doesn't allow forward @id/ references in layouts (material): make them @+id/
      find "$d/res" -name '*.xml' ! -path '*/values*/*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
      RES+=(-S "$d/res")
    fi
    if [ "$3" = main ] && [ -s "$d/R.txt" ]; then
      PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
  return 0
}
explode "$T/aar/main" "$T/classes" main
explode "$T/aar/test" "$T/test-classes" test

EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${RES[@]}" \
  -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.ap_"
echo "aapt: $(( ${#RES[@]} / 2 )) res dirs -> $T/resources.ap_; R.java for $APP_PKG + ${#PKGS[@]} library packages"
