#!/usr/bin/env bash
# Android preparation step, run by exec-maven-plugin in phase "initialize" (before kapt, kotlinc, javac).
# Input : target/aars.txt, target/test-aars.txt  AAR paths, written by maven-dependency-plugin build-classpath
#         src/main/AndroidManifest.xml, src/main/res
# Output: target/classes/**             classes.jar (+ libs/*.jar) of every AAR, and the compiled R classes
#         target/test-classes/**        classes of test-only AARs
#         target/generated-sources/r    R.java of the app package and of every library package (for reading)
#         target/proto-res.apk          resources compiled by aapt (v1), loaded by Robolectric
#         target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
cd "$(dirname "$0")/.."

FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGE=com.ixvalio.blackwallpapers
T=target
MANIFEST=src/main/AndroidManifest.xml
APK=$T/app-res.apk
STAMP=$T/android-prepare.stamp

for tool in aapt unzip javac; do
  command -v $tool >/dev/null || { echo "android-prepare: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

mkdir -p $T/tmp   # java.io.tmpdir of the test JVMs (Robolectric unpacks its native runtime there)
AARS=$(tr ':' '\n' < $T/aars.txt | grep . || true)
TEST_AARS=$(tr ':' '\n' < $T/test-aars.txt 2>/dev/null | grep . || true)
SIGNATURE="$AARS $TEST_AARS"

# Up to date? Same AAR list, no input newer than the stamp.
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$SIGNATURE" ] && [ -f "$APK" ] && [ -f $T/classes/${APP_PACKAGE//.//}/R.class ] &&
   [ -z "$(find pom.xml "$MANIFEST" src/main/res "$0" -newer "$STAMP" -print -quit)" ]; then
  echo "android-prepare: up to date"
  exit 0
fi

rm -rf $T/aar $T/gen-res $T/generated-sources/r "$STAMP"
mkdir -p $T/aar $T/gen-res/values $T/generated-sources/r $T/classes $T/test-classes/com/android/tools

# 1. unpack AARs; classes into target/classes; collect res dirs and library packages
RES_ARGS=()
PACKAGES=()
for aar in $AARS; do
  dir=$T/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
  for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -q -o "$lib" -d $T/classes; done
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
  # a library whose R.txt is not empty has code that reads <its package>.R
  if [ -s "$dir/R.txt" ]; then
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $TEST_AARS; do
  dir=$T/aar/test-$(basename "$aar" .aar)
  unzip -q -o "$aar" classes.jar -d "$dir" 2>/dev/null && unzip -q -o "$dir/classes.jar" -d $T/test-classes
done

# 2. make AAR resources (written for AAPT2 and a recent compileSdk) acceptable to aapt v1 + API-29 framework-res
#    a) drop -v30+ resource dirs: they use framework resources newer than framework-res.apk (API 29)
find $T/aar/*/res -maxdepth 1 -type d | { grep -E -- '-v(3[0-9]|[4-9][0-9])(-|$)' || true; } | xargs -r rm -rf
#    b) <macro> (AAPT2 only): inline every @macro/name, then delete the definitions
grep -h -o '<macro name="[^"]*">[^<]*</macro>' $T/aar/*/res/values*/*.xml 2>/dev/null |
  sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1([<"])|\2\\1|g#' > $T/aar/macros.sed || true
#    c) <id name=".."/> -> <item type="id" ../>; no format= on android: attrs in styleables; fractions in <dimen>;
#       android:lStar (API 31) in styleables -> a local attr, so that R.styleable.*_android_lStar still exists
find $T/aar/*/res -name '*.xml' -print0 | xargs -0 -r sed -i -E -f $T/aar/macros.sed \
  -e '/<macro name=/d' \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]*)">\s*</id>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
  -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g'
#    d) aapt v1 wants every @id/x declared before use: declare all ids referenced anywhere
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { grep -h -o -E '@\+?id/[A-Za-z0-9_]+' -r src/main/res $T/aar/*/res --include='*.xml' || true; } | sed -E 's#@\+?id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > $T/gen-res/values/aapt-ids.xml

# 3. aapt: R.java for app + libraries, and the resource APK (app res first = highest priority)
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  -S src/main/res -S $T/gen-res "${RES_ARGS[@]}" \
  --custom-package $APP_PACKAGE --extra-packages "$EXTRA" \
  -J $T/generated-sources/r -F "$APK"

# 4. compile all R classes straight into target/classes (kotlinc, kapt and javac then see them as classes)
find $T/generated-sources/r -name R.java > $T/aar/r-sources.txt
javac -nowarn -encoding UTF-8 -d $T/classes @$T/aar/r-sources.txt

# 5. Robolectric build-system config (the keys org.robolectric.internal.DefaultManifestFactory reads in 4.18.1)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$APK
android_custom_package=$APP_PACKAGE
EOF

echo "$SIGNATURE" > "$STAMP"
echo "android-prepare: $(echo "$AARS" | wc -w) AARs, ${#PACKAGES[@]} library R packages, $APK"
