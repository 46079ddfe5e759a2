#!/usr/bin/env bash
# Puts the classes of each AAR on the class path and makes R with aapt from the app's and the AARs' resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar-res
for dir in aars test-aars; do
  out=$T/classes; [ $dir = test-aars ] && out=$T/test-classes
  for aar in $T/$dir/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ -f $T/aar-res/$name/classes.jar ] && continue
    if unzip -qo "$aar" classes.jar -d $T/aar-res/$name 2>/dev/null; then
      (cd $out && unzip -qo ../aar-res/$name/classes.jar -x 'META-INF/*' >/dev/null 2>&1 || [ $? = 11 ])
    fi
    [ $dir = aars ] || continue
    unzip -qo "$aar" 'res/*' AndroidManifest.xml -d $T/aar-res/$name 2>/dev/null || true
  done
done
args=(); pkgs=br.com.jalrolix.abtcleverdata
for d in $T/aar-res/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$pkgs" -F $T/resources.ap_
