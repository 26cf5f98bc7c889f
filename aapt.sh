#!/usr/bin/env bash
# Called by the build (pom.xml, generate-sources) from the project's root, with the framework-res.apk
# to link against. Maven puts no AAR on a class path, so each AAR that copy-dependencies left in
# target/aar is unpacked here: its classes go to target/classes (target/test-classes for the test
# AARs), and aapt makes R for the app and each library package from src/main/res and the AARs' res,
# plus target/resources.ap_, the resources file that Robolectric reads.
set -euo pipefail
framework=$1
target=target
res=()
packages=()
for aar in "$target"/aar/main/*/*.aar "$target"/aar/test/*/*.aar; do
  dir=$target/aar/unpacked/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  case $aar in
    "$target"/aar/test/*) classes=$target/test-classes ;;
    *) classes=$target/classes
       [ -d "$dir/res" ] && res+=(-S "$dir/res")
       package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
       # The project keeps androidx.cardview's R in src/main/java.
       [ "$package" = androidx.cardview ] || packages+=("$package") ;;
  esac
  mkdir -p "$classes"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
