#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks each AAR that Maven copied into target/aar,
# puts its classes on the class path (target/classes), and makes R for the app, com.base.library and
# every AAR with Debian's aapt. Also tells Robolectric where the resources and manifest are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=() pkgs=(com.base.library)
for aar in $T/aar/*.aar; do
  d=${aar%.aar}
  out=$T/classes
  case ${d##*/} in androidx.test*) out=$T/test-classes ;; esac  # Robolectric's own, for tests
  if [ ! -f "$d.done" ]; then
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $out; done
    touch "$d.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.android.xinyunqilianmeng
PROPS
