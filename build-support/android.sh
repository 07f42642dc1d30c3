#!/usr/bin/env bash
# Android part of the Maven build (run by maven-antrun-plugin in generate-sources):
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aars (main) and
#     target/aars-test (test only), putting its classes.jar and libs/*.jar on the class path
#     (target/classes, or target/test-classes for test-only AARs);
#  2. runs Debian's aapt over src/main/res and each AAR's res (and src/main/assets), writing R.java for the app,
#     for com.hyphenate.easeui and for each library package with resources, and the resource apk;
#  3. writes com/android/tools/test_config.properties so that Robolectric finds that apk.
set -euo pipefail
target=$1
framework=$2
app=com.quatavel.wxbuser
extra=com.hyphenate.easeui
res_dirs=()

unpack() { # aar, classes dir
  local aar=$1 classes=$2 dir=$target/aar/$(basename "$1" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" "$classes"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$classes"
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      extra="$extra:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
  fi
}

for aar in "$target"/aars/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/classes"; done
for aar in "$target"/aars-test/*.aar; do
  [ -f "$aar" ] && [ ! -f "$target/aars/$(basename "$aar")" ] && unpack "$aar" "$target/test-classes"
done

gen=$target/generated-sources/r
mkdir -p "$gen" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$extra" -S src/main/res "${res_dirs[@]}" -A src/main/assets
# the app keeps its own Manifest.java for its custom permissions
rm -f "$gen/com/quatavel/wxbuser/Manifest.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=$app
EOF
