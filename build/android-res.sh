#!/usr/bin/env bash
# The Android part of the Maven build. Run by exec-maven-plugin in generate-sources as
#   android-res.sh <basedir> <build-dir>
# Reads  <build-dir>/aar/main.list and test.list, written just before by dependency:build-classpath:
#        the .aar files of all (transitive) dependencies, ':'-separated, in Maven's order
#        (dependents before their dependencies).
# Writes <build-dir>/classes        classes of every main AAR (classes.jar, libs/*.jar): javac,
#                                   kotlinc and surefire all have this folder on their class path
#        <build-dir>/test-classes   classes of test-only AARs (androidx.test:monitor, ...)
#        <build-dir>/generated-sources/r   R.java of the app (aapt) and of every library package
#        <build-dir>/android/resources.apk compiled resources + manifest (aapt v1, API-29 framework)
#        <build-dir>/test-classes/com/android/tools/test_config.properties  read by Robolectric
# Needs  aapt + android-framework-res (Debian), python3, unzip (or the JDK's jar).
set -euo pipefail

BASE=$(cd "$1" && pwd)
T=$(cd "$2" && pwd)
AAR="$T/aar"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_RES="$BASE/src/main/res"
APP_ASSETS="$BASE/src/main/assets"
HELPER="$BASE/build/aapt1-compat.py"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MIN_SDK=${ANDROID_MIN_SDK:-21}

command -v "$AAPT" >/dev/null || { echo "android-res.sh: no $AAPT: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: no $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

unz() {  # unz ZIP DIR
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qq -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }   # the list has no final newline
pkg_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# Nothing read has changed since the last run: keep what it made.
STAMP="$T/android/.stamp"
NOW=$( { cat "$AAR/main.list" "$AAR/test.list" "$0" "$HELPER"
         find "$APP_RES" "$MANIFEST" "$BASE/build/r" $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS" ) -type f -printf '%p %s %T@\n' | sort
       } | md5sum | cut -d' ' -f1 )
if [ "$(cat "$STAMP" 2>/dev/null)" = "$NOW" ] && [ -f "$T/test-classes/com/android/tools/test_config.properties" ]; then
  echo "android-res.sh: up to date"; exit 0
fi

# Start over: classes of an older AAR version must not linger in target/classes.
rm -rf "$AAR/x" "$T/generated-sources/r" "$T/android" "$T/classes" "$T/test-classes"
mkdir -p "$AAR/x" "$T/generated-sources/r" "$T/android" "$T/classes" "$T/test-classes/com/android/tools"

RES_ARGS=(-S "$APP_RES")          # the app first: aapt v1 gives the first -S the highest priority
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS+=(-A "$APP_ASSETS")
LIB_RES=()
LIB_R=()
i=0
while read -r f; do
  i=$((i+1))
  d="$AAR/x/$(printf %03d $i)-$(basename "$f" .aar)"
  unz "$f" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$T/classes"; done
  case "$f" in */com/android/support/*) continue;; esac   # old support classes for ARouter: classes only
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then LIB_RES+=("$d/res"); RES_ARGS+=(-S "$d/res"); fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then ASSET_ARGS+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then     # AAR classes use an R class of their package that the AAR lacks
    p=$(pkg_of "$d/AndroidManifest.xml")
    if [ -n "$p" ]; then LIB_R+=("$p=$d/R.txt"); else echo "android-res.sh: WARNING no package in $d/AndroidManifest.xml"; fi
  fi
done < <(split "$AAR/main.list")
# The app's own library packages (com.smile.base.ui, com.lib): their R names are listed in build/r/<package>.txt
for t in "$BASE"/build/r/*.txt; do [ -f "$t" ] && LIB_R+=("$(basename "$t" .txt)=$t"); done

# AARs only the tests use: their classes go to the test output folder.
while read -r f; do
  grep -qxF "$f" <(split "$AAR/main.list") && continue
  d="$AAR/x/test-$(basename "$f" .aar)"
  unz "$f" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$T/test-classes"; done
done < <(split "$AAR/test.list")

# Make the libraries' resources readable by aapt v1 (see the rules in aapt1-compat.py).
[ "${AAPT1_COMPAT:-1}" = 0 ] || python3 "$HELPER" fix-res "${LIB_RES[@]}"   # AAPT1_COMPAT=0: raw, to diagnose

APP_PKG=$(pkg_of "$MANIFEST")
echo "android-res.sh: aapt: app + ${#LIB_RES[@]} library res folders; R for $APP_PKG + ${#LIB_R[@]} library packages"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version "$MIN_SDK" \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$T/generated-sources/r" \
  -F "$T/android/resources.apk"

# One R class per library package, holding the names of its R.txt with the app's final ids.
python3 "$HELPER" library-r "$T/generated-sources/r/${APP_PKG//.//}/R.java" "$T/generated-sources/r" "${LIB_R[@]}"

# What Robolectric 4.18.1 reads (org.robolectric.internal.DefaultManifestFactory).
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/android/resources.apk
android_custom_package=$APP_PKG
EOF
echo "$NOW" > "$STAMP"
