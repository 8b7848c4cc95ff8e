#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (their classes into target/classes, the
# test-only ones into target/test-classes), then compiles the app's resources with every AAR's
# resources through Debian's aapt: R classes for the app and each library package, and the
# resource package that Robolectric reads.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/robolectric-config/com/android/tools"

unpack() { # aar, classes folder
  local aar=$1 out=$2 dir
  dir="$target/aars/x/$(basename "$aar" .aar)"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -x 'META-INF/*' -d "$out" >/dev/null || [ $? -eq 11 ] # 11: the jar has no META-INF
  done
}

stamp="$target/aars/.unpacked"
if [ ! -f "$stamp" ] || [ "$base/pom.xml" -nt "$stamp" ]; then
  for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/classes"; done
  for aar in "$target"/aars/test/*.aar; do
    [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
  done
  touch "$stamp"
fi

# Resources: the app's (and its assets) first (they win), then each AAR's. The old support library and
# android.arch AARs are on the class path only (Glide 3 names their types); their resources
# would clash with androidx's.
res_args=(-S "$base/src/main/res")
packages=com.lansarex.ott.instaplaysdk
for aar in "$target"/aars/main/*.aar; do
  name=$(basename "$aar" .aar)
  case "$name" in com.android.support.*|android.arch.*) continue ;; esac
  dir="$target/aars/x/$name"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -A "$base/src/main/assets" "${res_args[@]}" -J "$target/generated-sources/r" --extra-packages "$packages" \
  -F "$target/resources.ap_"

cat > "$target/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.obnetra.shemarootv
PROPS
