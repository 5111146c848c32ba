#!/bin/bash
# Run by Maven (generate-sources): the Android steps that Gradle would do.
#  1. unpack each AAR's classes into target/classes (test AARs: target/test-classes), keep its res/ for aapt
#  2. link into target/src-included every source of src/main/java that sources-left-out.txt does not name
#  3. aapt: R.txt, R classes (app, the tree's other packages, each AAR's package) and the resources APK
#  4. the keys by which Robolectric finds the manifest and the resources APK
# usage: android-prep.sh <basedir> <build dir> <app package> <other packages of the tree, colon-separated>
set -e
BASE=$1; T=$2; PKG=$3; EXTRA=$4
S=$BASE/scripts
bash "$S/setup.sh"

# 1. AARs
for kind in main test; do
  [ $kind = main ] && out=$T/classes || out=$T/test-classes
  mkdir -p "$out"
  for aar in "$T"/aars/$kind/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aars/$kind/$(basename "$aar" .aar)
    [ -f "$d/.done" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class'
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'module-info.class'; done
    touch "$d/.done"
  done
done

# 2. sources that compile (classes of an earlier compile of this tree's own sources go first; the R classes stay)
python3 "$S/sources.py" "$BASE/src/main/java" "$BASE/sources-left-out.txt" "$T/src-included" "$T/classes" "$BASE/stubs/android"

# 3. resources
mkdir -p "$T/aapt/manifest" "$T/generated-sources/r"
python3 "$S/testmanifest.py" "$BASE/src/main/AndroidManifest.xml" "$T/aars/test" "$T/aapt/manifest/AndroidManifest.xml"
RES=$(python3 "$S/resfix.py" "$BASE/src/main/res" "$T/res-fixed" "$T"/aars/main/*/res "$T"/aars/test/*/res)
ASSETS=; [ -d "$BASE/src/main/assets" ] && ASSETS="-A $BASE/src/main/assets"
SARGS=; for r in $RES; do SARGS="$SARGS -S $r"; done
rm -rf "$T/aapt/r"; mkdir -p "$T/aapt/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$T/aapt/manifest/AndroidManifest.xml" $SARGS $ASSETS \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/aapt/r" --output-text-symbols "$T/aapt" \
  -F "$T/aapt/resources.ap_"
python3 "$S/genr.py" "$T/aapt/R.txt" "$T/aapt/r" "$PKG" "$EXTRA" "$T"/aars/main/* "$T"/aars/test/*
# R classes are compiled once here (they are large and only constants); compile and test see them as classes
stamp=$(cat "$T/aapt/R.txt" <(echo "$EXTRA") <(ls "$T"/aars/*) | md5sum | cut -d' ' -f1)
if [ "$(cat "$T/aapt/r.stamp" 2>/dev/null)" != "$stamp" ]; then
  find "$T/aapt/r" -name R.java > "$T/aapt/r-files.txt"
  javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/aapt/r-files.txt"
  echo "$stamp" > "$T/aapt/r.stamp"
fi

# 4. Robolectric
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$T/aapt/manifest/AndroidManifest.xml
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=$PKG
P
