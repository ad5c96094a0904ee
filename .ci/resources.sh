#!/usr/bin/env bash
# Run by the build (generate-sources): puts the AARs' classes on the class path and makes R and the
# binary resources with aapt from src/main/res and every AAR's res.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target; aars=$t/aars; ex=$aars/exploded
mkdir -p $t/classes $aars/test-classes $ex $t/generated-sources/r $t/android
for scope in compile test; do
  [ -d $aars/$scope ] || continue
  for a in $aars/$scope/*.aar; do
    d=$ex/$(basename "$a" .aar)
    if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -q -o "$a" -d "$d"; fi
    out=$t/classes; [ $scope = test ] && out=$aars/test-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qq -o "$j" -d $out -x 'META-INF/*' || [ $? = 11 ]   # 11: an empty jar
    done
  done
done
res=(); pk=()
for d in $ex/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" ${extra:+--extra-packages $extra} -A src/main/assets \
  -J $t/generated-sources/r -F $t/android/resources.ap_
