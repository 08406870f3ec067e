#!/usr/bin/env bash
# Android build step for Maven (generate-sources): puts each AAR's classes on the class path
# (main AARs into target/classes, test-only AARs into target/test-classes), makes R.java for the
# app package and every package whose R the code imports with Debian's aapt v1, packs the
# resources for Robolectric, writes its test_config.properties and jetifies arouter-compiler.
set -euo pipefail
target=$1; framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar; gen=$target/generated-sources/r
rm -rf "$aar" "$gen"; mkdir -p "$aar" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

unpack() { # unpack AAR into $aar/NAME, classes into $2
  local f=$1 out=$2 d=$aar/$(basename "$1" .aar)
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x "META-INF/*" 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d "$out" -x "META-INF/*" 2>/dev/null || true; }; done
  return 0
}
for f in "$target"/aars/main/*.aar; do unpack "$f" "$target/classes"; done
for f in "$target"/aars/test/*.aar; do
  [ -f "$target/aars/main/$(basename "$f")" ] || unpack "$f" "$target/test-classes"
done

# aapt v1 reads no aapt2-only syntax: rewrite the AARs' resources first.
res_args=(-S "$base/src/main/res"); pkgs=()
for d in "$aar"/*/; do
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "${d}res")
done
# Packages whose R the sources name, besides the app's own.
while read -r p; do pkgs+=("$p"); done < <(grep -rhoE '^import ([a-z0-9_]+\.)+R;' "$base/src/main/java" "$base/stubs" 2>/dev/null \
  | sed -E 's/^import (.*)\.R;/\1/' | sort -u)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.zalsabex.ttlp$' | sort -u | paste -sd:)

aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

# ARouter 1.5.2 knows only the support library's Fragment: jetify arouter-api's classes and
# arouter-compiler (pom.xml installs the compiler for the annotation processor path).
python3 "$base/tools/jetify_arouter.py" "$target/classes/com/alibaba/android/arouter"
python3 "$base/tools/jetify_arouter.py" "$target/arouter-compiler.jar" "$target/arouter-compiler-androidx.jar"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zalsabex.ttlp
PROPS
