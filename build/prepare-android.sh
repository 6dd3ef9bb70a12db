#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes into target/classes, and makes the R classes and the resource package
# (target/resources.ap_) with Debian's aapt. Robolectric finds the package through
# com/android/tools/test_config.properties on the test classpath.
set -euo pipefail
pkg=$1
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=()
packages=()
for aar in "$T"/aars/*.aar; do
  dir="$T/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$T/classes"; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt (v1) reads aapt2 resources only after three fixes: no format on android: attributes,
    # <id> written as <item type="id">, and forward @id references written as @+id.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
      's/<attr\s+format="[^"]*"\s+name="(android:[^"]*)"/<attr name="$1"/g;
       s/<attr\s+name="(android:[^"]*)"\s+format="[^"]*"/<attr name="$1"/g;
       s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"
printf 'android_resource_apk=%s\nandroid_custom_package=%s\n' "$PWD/$T/resources.ap_" "$pkg" \
  > "$T/test-classes/com/android/tools/test_config.properties"
