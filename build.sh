#!/bin/bash
# Builds the app: resources linked by aapt into target/app.ap_, classes compiled into target/classes.
set -e
cd "$(dirname "$0")"
CAP=node_modules/@capacitor/android/capacitor/src/main
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
RES=() PKGS=
for aar in target/lib/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  cp "$dir/classes.jar" "$dir.jar"
  [ -f "$dir/res/values/values.xml" ] && sed -i 's|<id name=\("[^"]*"\)/>|<item type="id" name=\1/>|g' "$dir/res/values/values.xml"
  [ -d "$dir/res" ] && RES+=(-S "$dir/res")
  PKGS+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
mkdir -p target/gen target/classes
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $CAP/res "${RES[@]}" \
  -A src/main/assets -A $CAP/assets -I target/lib/android-all-*.jar -F target/app.ap_ \
  -m -J target/gen --custom-package com.getcapacitor.android --extra-packages "${PKGS#:}"
javac -nowarn -d target/classes -cp "target/lib/*" $(find src/main/java $CAP/java target/gen -name '*.java')
